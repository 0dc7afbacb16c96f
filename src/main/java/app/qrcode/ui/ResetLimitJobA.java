/*
 * Coroutine block that hands the stored text to handleUrl on the MeetingCreateQrFragment it holds.
 * Nothing in it suspends, so one invokeSuspend call completes it and returns Unit.
 */
package app.qrcode.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResetLimitJobA extends hh.i_2 implements Function2<Object, Object, Object> {
    public final String text;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is ignored; owner and text carry over to the copy along with the new
        // continuation.
        return new ResetLimitJobA(this.owner, text, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call runs a new ResetLimitJobA; mismatched argument types throw ClassCastException.
        return ((ResetLimitJobA) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so handleUrl is skipped.
        ResultKt.throwOnFailure(obj);
        this.owner.handleUrl(text);
        return Unit.INSTANCE;
    }

    public final MeetingCreateQrFragment owner;

    public ResetLimitJobA(MeetingCreateQrFragment owner, String text, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.text = text;
    }
}
