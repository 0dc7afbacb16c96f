/*
 * Repaints the favourite icon of one history row from the state stored in the history adapter's
 * list, and changes nothing in the list. invoke has create build a new instance that carries the
 * same adapter, position and row binding. invokeSuspend then reads that item's isFavourite flag
 * and chooses the filled or unfilled drawable.
 */
package app.ui2;

import app.binding.HistoryItemBinding;

import com.mbitqrco.qrcodegeneratorscanner.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class FavouriteIconRefresher extends hh.i_2 implements Function2<Object, Object, Object> {

    public final HistoryAdapter adapter;
    public final int position;
    /**
     * The row whose ivFavourite is set. position must still point to the same entry in
     * adapter.items when the body runs, or the icon shows another item's flag.
     */
    public final HistoryItemBinding holder;

    // constructor
    public FavouriteIconRefresher(HistoryAdapter adapter, int position, HistoryItemBinding holder, Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FavouriteIconRefresher(adapter, position, holder, completion);
    }

    /**
     * The casts fail unless the arguments are a CoroutineScope and a Continuation. The new
     * instance from create runs the body, not this one.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FavouriteIconRefresher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the value passed in is a failure, so the icon is changed only after a
        // successful resume.
        ResultKt.throwOnFailure(result);


        if (adapter.items.get(this.position).isFavourite) {
                holder.ivFavourite.setImageResource(R.drawable.ic_favourite_fill);
            } else {
                holder.ivFavourite.setImageResource(R.drawable.ic_favourite_unfill);
            }


        return Unit.INSTANCE;
    }
}
