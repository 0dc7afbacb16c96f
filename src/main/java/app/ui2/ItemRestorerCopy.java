/*
 * Writes a given HistoryItem into the history adapter's list at a stored position and sets the
 * row's name text, as a coroutine body. invoke hands its continuation to create, which builds a
 * new instance with the adapter, position, item, binding and text. invokeSuspend stores the item
 * first and then updates tvQrCodeName, without notifying the adapter.
 */
package app.ui2;

import app.binding.HistoryItemBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import app.db.HistoryItem;

public final class ItemRestorerCopy extends hh.i_2 implements Function2<Object, Object, Object> {

    public final HistoryAdapter adapter;
    public final int position;
    /**
     * Entry written into adapter.items at position. It replaces whatever object is there when the
     * body runs.
     */
    public final HistoryItem item;
    public final HistoryItemBinding holder;
    public final String text;

    // constructor
    public ItemRestorerCopy(HistoryAdapter adapter, int position,
                     HistoryItem item, HistoryItemBinding holder, String text, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
        this.text = text;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ItemRestorerCopy(adapter, position, item, holder, text, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ItemRestorerCopy) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failure result, so neither the list nor the view is touched then.
        ResultKt.throwOnFailure(result);


            // The list holds one more reference to item here. Later changes to item's fields show
            // up through the adapter.
            adapter.items.set(this.position,this.item);
            holder.tvQrCodeName.setText(this.text);


        return Unit.INSTANCE;
    }
}
