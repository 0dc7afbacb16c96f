package app.qrcode.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Same body as RefreshItemCoroutine: calls handleWhatsAppUrl with the captured name and completes
 * without suspending.
 */
public final class RefreshListCoroutine extends hh.i_2 implements Function2 {
    public final WhatsAppCreateQrFragment fragment;

    public final String $name;

    public RefreshListCoroutine(WhatsAppCreateQrFragment whatsAppCreateQrFragment, String str, fh.h_2 continuation) {
        super(2, continuation);
        this.fragment = whatsAppCreateQrFragment;
        this.$name = str;
    }

    /**
     * Each start gets a new instance that carries the same fragment and name.
     */
    @Override
    public final fh.h_2 create(Object obj, fh.h_2 continuation) {
        return new RefreshListCoroutine(this.fragment, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshListCoroutine) create((CoroutineScope) obj, (fh.h_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gh.a coroutineSingletons = gh.a.COROUTINE_SUSPENDED;
        p3.a.s(obj);
        this.fragment.handleWhatsAppUrl(this.$name);
        return Unit.INSTANCE;
    }
}
