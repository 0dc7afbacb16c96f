/*
 * Coroutine block that calls the static GoogleSheetsQrFragment.handleSheetResult with its fragment
 * and stored result. It never suspends, so one invokeSuspend call finishes it with Unit.
 */
package app.qrcode.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowTextJobD extends hh.i_2 implements Function2<Object, Object, Object> {
    public final String result;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is not read; owner and result carry over with the new continuation.
        return new ShowTextJobD(this.owner, result, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs a newly created ShowTextJobD; a non-CoroutineScope first argument fails the cast.
        return ((ShowTextJobD) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception of a failed result, so handleSheetResult is skipped.
        ResultKt.throwOnFailure(obj);
        GoogleSheetsQrFragment.handleSheetResult(this.owner, result);
        return Unit.INSTANCE;
    }

    public final GoogleSheetsQrFragment owner;

    public ShowTextJobD(GoogleSheetsQrFragment owner, String result, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.result = result;
    }
}
