/*
 * Sets the favourite icon of a recent-QR row to match the isFavourite flag already stored in the
 * RecentQrAdapter's list, and leaves the flag untouched. invoke passes its scope and continuation
 * to create, which copies the adapter, position and binding into a new instance. That instance
 * runs invokeSuspend once with Unit, reads the item and sets the drawable.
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

public final class FavouriteIconUpdater extends hh.i_2 implements Function2<Object, Object, Object> {

    public final RecentQrAdapter adapter;
    /**
     * Index into adapter.items that is read when the body runs. It must be in range then, or the
     * lookup fails before the icon is touched.
     */
    public final int position;
    public final HistoryItemBinding holder;

    // constructor
    public FavouriteIconUpdater(RecentQrAdapter adapter, int position, HistoryItemBinding holder, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }




    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FavouriteIconUpdater(adapter, position, holder, completion);
    }

    /**
     * The first argument is only cast here, and create does not use it. The second becomes the
     * completion of the new instance.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FavouriteIconUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure result is rethrown here, so no row update happens in that case.
        ResultKt.throwOnFailure(result);


            if (adapter.items.get(this.position).isFavourite) {
                holder.ivFavourite.setImageResource(R.drawable.ic_favourite_fill);
            } else {
                holder.ivFavourite.setImageResource(R.drawable.ic_favourite_unfill);
            }


        return Unit.INSTANCE;
    }
}
