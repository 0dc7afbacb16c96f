/*
 * Coroutine block that calls the static CreateCalendarQrFragment.saveEventQrAndOpen with its
 * fragment and stored result. With nothing that suspends, a single invokeSuspend call runs it to
 * the end and returns Unit.
 */
package app.qrcode.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowTextJob extends hh.i_2 implements Function2<Object, Object, Object> {
    public final String result;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is not used; the copy carries owner and result and takes the new continuation.
        return new ShowTextJob(this.owner, result, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call runs a new ShowTextJob; a non-CoroutineScope first argument throws
        // ClassCastException.
        return ((ShowTextJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown and saveEventQrAndOpen is skipped.
        ResultKt.throwOnFailure(obj);
        CreateCalendarQrFragment.saveEventQrAndOpen(this.owner, result);
        return Unit.INSTANCE;
    }

    public final CreateCalendarQrFragment owner;

    public ShowTextJob(CreateCalendarQrFragment owner, String result, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.result = result;
    }
}
