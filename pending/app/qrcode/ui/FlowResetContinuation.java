package app.qrcode.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands EmailQrFragment to its static save-and-open-editor step and carries no
 * other state.
 */
public final class FlowResetContinuation extends hh.i_2 implements Function2 {
    public final EmailQrFragment fragment;

    public FlowResetContinuation(EmailQrFragment fragment, fh.h_2 continuation) {
        this.fragment = fragment;
        super(2, continuation);
    }

    @Override
    public final fh.h_2 create(Object value, fh.h_2 continuation) {
        // A new instance per run keeps only the fragment reference.
        return new FlowResetContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlowResetContinuation)this.create((CoroutineScope) scope, (fh.h_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p3.a.s(result);
        EmailQrFragment.saveEmailAndOpenEditor(this.fragment);
        return Unit.INSTANCE;
    }
}
