/*
 * Toggles the favourite flag of one entry in the history adapter's list and refreshes that row's
 * icon, as a coroutine body. invoke builds a new instance through create with the same adapter,
 * position and binding, then calls invokeSuspend with Unit. The body writes the negated flag back
 * into adapter.items and reads the new value to pick between the filled and unfilled drawable.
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

public final class FavouriteTogglerCopy extends hh.i_2 implements Function2<Object, Object, Object> {

    public final HistoryAdapter adapter;
    /**
     * Must index the intended entry in adapter.items at run time. If the list changes first, a
     * different item is toggled.
     */
    public final int position;
    public final HistoryItemBinding holder;

    // constructor
    public FavouriteTogglerCopy(HistoryAdapter adapter, int position, HistoryItemBinding holder, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FavouriteTogglerCopy(adapter, position, holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FavouriteTogglerCopy) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure result is rethrown here, so neither the flag nor the icon changes in that
        // case.
        ResultKt.throwOnFailure(result);


        // The new flag is stored in the shared list, so other code that reads the item later sees
        // it. Running this twice restores the original value.
        this.adapter.items.get(this.position).isFavourite = !this.adapter.items.get(this.position).isFavourite;
        if (adapter.items.get(this.position).isFavourite) {
            holder.ivFavourite.setImageResource(R.drawable.ic_favourite_fill);
        } else {
            holder.ivFavourite.setImageResource(R.drawable.ic_favourite_unfill);
        }


        return Unit.INSTANCE;
    }
}
