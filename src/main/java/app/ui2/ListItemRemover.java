/*
 * Drops one entry from the RecentQrAdapter's list and refreshes the view, as a coroutine body.
 * invoke casts its arguments, has create make a new instance with the same adapter and position,
 * and runs invokeSuspend once with Unit. After the removal the body fires isEmptyData with true
 * only if nothing is left, and then calls notifyDataSetChanged.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ListItemRemover extends hh.i_2 implements Function2<Object, Object, Object> {

    public final RecentQrAdapter adapter;
    /**
     * Index removed from adapter.items. It must be in range when the body runs.
     */
    public final int position;

    // constructor
    public ListItemRemover(RecentQrAdapter adapter, int position, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
    }




    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListItemRemover(adapter, position, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListItemRemover) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failure result, so the list is left unchanged in that case.
        ResultKt.throwOnFailure(result);

            // No file is deleted here, only the list entry.
            adapter.items.remove(this.position);
            // notify adapter
            if (adapter.items.isEmpty()) {
                adapter.isEmptyData().invoke(true);
            }
            // Notifies the adapter after the empty check, so every row rebinds to the shortened
            // list.
            adapter.notifyDataSetChanged();


        return Unit.INSTANCE;
    }
}
