/*
 * Coroutine body for ResumeQrFragment that either starts editing with the carried key through the
 * static startEditWithUrl or shows the premium dialog. create makes a new instance holding the
 * same fragment and key for the supplied continuation, and invoke runs it with Unit. The path
 * depends on the "flow_show_premium_popup" preference and MyApplication.isPremium, both read when
 * invokeSuspend runs, and requireContext needs the fragment to be attached.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import com.example.qrcodegeneratorscanner.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PremiumFlowContinuation extends hh.i_2 implements Function2<Object, Object, Object> {
    public final String $flowKey;
    public final ResumeQrFragment fragment;

    public PremiumFlowContinuation(ResumeQrFragment fragment, String flowKey, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.$flowKey = flowKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PremiumFlowContinuation(this.fragment, this.$flowKey, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PremiumFlowContinuation)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p3.a.s(result);
        // When the premium popup flag is on, non-premium users get the popup instead of the editor
        if(kotlin.text.StringsKt.equals(app.garnorex.fragment.PrefsHelper.getPrefs(this.fragment.requireContext()).a.getString("flow_show_premium_popup", "0"), "1", true)) {
            // With flag "1", only a non-premium user gets showPremiumDialog; any other stored
            // value, or the default "0", goes to startEditWithUrl.
            if(MyApplication.isPremium) {
                ResumeQrFragment.startEditWithUrl(this.fragment, this.$flowKey);
            }
            else {
                this.fragment.showPremiumDialog(this.$flowKey);
            }
        }
        else {
            ResumeQrFragment.startEditWithUrl(this.fragment, this.$flowKey);
        }
        return Unit.INSTANCE;
    }
}
