/*
 * Removes the entry at a stored position from the RecentQrAdapter's list and redraws the list, as
 * a coroutine body. create makes a new instance with the same adapter and position and the given
 * completion, and invoke runs it with Unit. The body removes the entry, calls the isEmptyData
 * callback with true only when the list is now empty, and then calls notifyDataSetChanged.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ListItemRemoverCopy extends hh.i_2 implements Function2<Object, Object, Object> {

    public final RecentQrAdapter adapter;
    /**
     * Must index an existing entry when the body runs. Items after it move down by one index once
     * it is removed.
     */
    public final int position;


    // constructor
    public ListItemRemoverCopy(RecentQrAdapter adapter, int position, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
    }



    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListItemRemoverCopy(adapter, position, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListItemRemoverCopy) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure result is rethrown here, before any removal.
        ResultKt.throwOnFailure(result);

            adapter.items.remove(this.position);
            // notify adapter
            if (adapter.items.isEmpty()) {
                adapter.isEmptyData().invoke(true);
            }
            adapter.notifyDataSetChanged();


        return Unit.INSTANCE;
    }
}
