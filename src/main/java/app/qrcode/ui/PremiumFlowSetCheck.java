/*
 * Coroutine body that lets FacebookCreateQrFragment either generate a QR for the url it holds or
 * show a confirm dialog first. create builds a new instance with the same fragment and url for the
 * given continuation, and invoke runs its invokeSuspend with Unit. The path is decided by the
 * "flow_show_premium_popup" preference, compared to "1" ignoring case, and by
 * MyApplication.isPremium; requireContext needs an attached fragment.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import com.example.qrcodegeneratorscanner.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PremiumFlowSetCheck extends hh.i_2 implements Function2<Object, Object, Object> {
    public final String $url;
    public final FacebookCreateQrFragment fragment;

    public PremiumFlowSetCheck(FacebookCreateQrFragment fragment, String url, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.$url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PremiumFlowSetCheck(this.fragment, this.$url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PremiumFlowSetCheck)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p3.a.s(result);
        // When the premium popup flag is on, non-premium users get the popup instead of the editor
        if(kotlin.text.StringsKt.equals(app.garnorex.fragment.PrefsHelper.getPrefs(this.fragment.requireContext()).a.getString("flow_show_premium_popup", "0"), "1", true)) {
            // Example: flag "1" with isPremium false calls showConfirmDialog; a premium user, or a
            // flag other than "1", calls generateQr.
            if(MyApplication.isPremium) {
                this.fragment.generateQr(this.$url);
            }
            else {
                FacebookCreateQrFragment.showConfirmDialog(this.fragment, this.$url);
            }
        }
        else {
            this.fragment.generateQr(this.$url);
        }
        return Unit.INSTANCE;
    }
}
