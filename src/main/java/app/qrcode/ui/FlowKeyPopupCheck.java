/*
 * Coroutine body that chooses between CouponCreateFragment's coupon selection and its coupon
 * dialog for the url it carries. invoke uses create to make a fresh copy bound to the supplied
 * continuation, then runs that copy's invokeSuspend with Unit. The choice depends on the
 * "flow_show_premium_popup" preference and MyApplication.isPremium, and requireContext means the
 * fragment has to be attached when the block runs.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import com.example.qrcodegeneratorscanner.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FlowKeyPopupCheck extends hh.i_2 implements Function2<Object, Object, Object> {
    public final String $url;
    public final CouponCreateFragment fragment;

    public FlowKeyPopupCheck(CouponCreateFragment fragment, String url, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.$url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlowKeyPopupCheck(this.fragment, this.$url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlowKeyPopupCheck)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p3.a.s(result);
        // When the premium popup flag is on, non-premium users get the popup instead of the editor
        if(kotlin.text.StringsKt.equals(app.garnorex.fragment.PrefsHelper.getPrefs(this.fragment.requireContext()).a.getString("flow_show_premium_popup", "0"), "1", true)) {
            // Example: a stored "1" with isPremium false calls showCouponDialog; a stored "1" with
            // isPremium true, or the missing-key default "0", calls onCouponSelected.
            if(MyApplication.isPremium) {
                this.fragment.onCouponSelected(this.$url);
            }
            else {
                this.fragment.showCouponDialog(this.$url);
            }
        }
        else {
            this.fragment.onCouponSelected(this.$url);
        }
        return Unit.INSTANCE;
    }
}
