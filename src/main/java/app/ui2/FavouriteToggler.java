/*
 * Flips the favourite flag of one recent-QR item and then shows the matching icon on that item's
 * row, run as a coroutine body. invoke casts its arguments, lets create copy the adapter, position
 * and binding into a new instance, and runs invokeSuspend once with Unit. The list entry is the
 * shared state: the flag is written there and then read back, so the icon shown matches the stored
 * value.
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

public final class FavouriteToggler extends hh.i_2 implements Function2<Object, Object, Object> {

    public final RecentQrAdapter adapter;
    public final int position;
    /**
     * Binding of the row that displays the item at position. Its ivFavourite is the only view this
     * class changes.
     */
    public final HistoryItemBinding holder;

    // constructor
    public FavouriteToggler(RecentQrAdapter adapter, int position, HistoryItemBinding holder, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }




    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FavouriteToggler(adapter, position, holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FavouriteToggler) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Throws if the result is a failure, before the flag is changed, so a failed resume leaves
        // the item as it was.
        ResultKt.throwOnFailure(result);


        // Negates the flag in place, so each run undoes the one before. For example, false becomes
        // true and the filled icon shows; a second run brings back false and the unfilled icon.
        this.adapter.items.get(this.position).isFavourite = !this.adapter.items.get(this.position).isFavourite;
        if (adapter.items.get(this.position).isFavourite) {
            holder.ivFavourite.setImageResource(R.drawable.ic_favourite_fill);
        } else {
            holder.ivFavourite.setImageResource(R.drawable.ic_favourite_unfill);
        }


        return Unit.INSTANCE;
    }
}
