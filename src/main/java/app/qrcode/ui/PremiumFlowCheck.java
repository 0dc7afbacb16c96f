/*
 * Coroutine body that routes FacebookCreateQrFragment to either openGarnoRex or showAlertDialog
 * for the url it holds; both are static helpers that take the fragment. create copies the fragment
 * and url into a new instance for the given continuation, and invoke runs that copy's
 * invokeSuspend with Unit. The decision reads the "flow_show_premium_popup" preference, so the
 * fragment must be attached for requireContext.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import com.example.qrcodegeneratorscanner.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PremiumFlowCheck extends hh.i_2 implements Function2<Object, Object, Object> {
    public final FacebookCreateQrFragment fragment;
    public final String $url;

    public PremiumFlowCheck(FacebookCreateQrFragment fragment, String url, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.$url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PremiumFlowCheck(this.fragment, this.$url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PremiumFlowCheck)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p3.a.s(result);
        // When the premium popup flag is on, non-premium users get the popup instead of the editor
        if(kotlin.text.StringsKt.equals(app.garnorex.fragment.PrefsHelper.getPrefs(this.fragment.requireContext()).a.getString("flow_show_premium_popup", "0"), "1", true)) {
            // Example: flag "1" with isPremium false calls showAlertDialog; flag "1" with a
            // premium user, or no stored value (default "0"), calls openGarnoRex.
            if(MyApplication.isPremium) {
                FacebookCreateQrFragment.openGarnoRex(this.fragment, this.$url);
            }
            else {
                FacebookCreateQrFragment.showAlertDialog(this.fragment, this.$url);
            }
        }
        else {
            FacebookCreateQrFragment.openGarnoRex(this.fragment, this.$url);
        }
        return Unit.INSTANCE;
    }
}
