/*
 * Puts a given HistoryItem back at one position of the history adapter's list and writes a given
 * text into that row's name view, run as a coroutine body. create copies the five captured values
 * into a new instance with the new completion, and invoke runs that instance with Unit. The
 * adapter is not asked to redraw, so on screen only the row's tvQrCodeName changes.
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

public final class ItemRestorer extends hh.i_2 implements Function2<Object, Object, Object> {

    public final HistoryAdapter adapter;
    public final int position;
    public final HistoryItem item;
    public final HistoryItemBinding holder;
    /**
     * Text shown in the row's name view. It is written as given and is not taken from item.
     */
    public final String text;

    // constructor
    public ItemRestorer(HistoryAdapter adapter, int position,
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
        return new ItemRestorer(adapter, position, item, holder, text, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts fail unless the arguments are a CoroutineScope and a Continuation. Only the
        // instance that create returns runs the body.
        return ((ItemRestorer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);


            // set replaces the entry, so the list keeps its size, and position must already index
            // an entry. For example, with three items, position 1 replaces only the middle one.
            adapter.items.set(this.position,this.item);
            holder.tvQrCodeName.setText(this.text);


        return Unit.INSTANCE;
    }
}
