/*
 * Coroutine block that hands the stored url to onGenerateQr on its CryptoPaymentCreateFragment.
 * Since it has no suspension point, one invokeSuspend call finishes it and returns Unit.
 */
package app.qrcode.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResetLimitJobC extends hh.i_2 implements Function2<Object, Object, Object> {
    public final String url;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj plays no part; the copy gets the same owner and url and the new continuation.
        return new ResetLimitJobC(this.owner, url, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates and immediately runs a fresh ResetLimitJobC; other argument types throw
        // ClassCastException.
        return ((ResetLimitJobC) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure of a failed result, so onGenerateQr is not reached.
        ResultKt.throwOnFailure(obj);
        this.owner.onGenerateQr(url);
        return Unit.INSTANCE;
    }

    public final CryptoPaymentCreateFragment owner;

    public ResetLimitJobC(CryptoPaymentCreateFragment owner, String url, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.url = url;
    }
}
