/*
 * Has the same branches as PremiumGate: for the WifiFragment it holds, it reads the
 * "flow_show_premium_popup" preference and MyApplication.isPremium, then calls openEditor or the
 * static showInfoDialog. create wraps the same fragment with a fresh continuation, and invoke runs
 * that instance's invokeSuspend with Unit as its result. requireContext means the fragment must be
 * attached.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import com.example.qrcodegeneratorscanner.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PremiumGateAlt extends hh.i_2 implements Function2<Object, Object, Object> {
    public final WifiFragment fragment;

    public PremiumGateAlt(WifiFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PremiumGateAlt(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PremiumGateAlt)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p3.a.s(result);
        // When the premium popup flag is on, non-premium users get the popup instead of the editor
        if(kotlin.text.StringsKt.equals(app.garnorex.fragment.PrefsHelper.getPrefs(this.fragment.requireContext()).a.getString("flow_show_premium_popup", "0"), "1", true)) {
            // Example: if the preference is missing, the default "0" fails the compare and
            // openEditor runs whatever isPremium says; a stored "1" with isPremium false shows the
            // info dialog.
            if(MyApplication.isPremium) {
                this.fragment.openEditor();
            }
            else {
                WifiFragment.showInfoDialog(this.fragment);
            }
        }
        else {
            this.fragment.openEditor();
        }
        return Unit.INSTANCE;
    }
}
