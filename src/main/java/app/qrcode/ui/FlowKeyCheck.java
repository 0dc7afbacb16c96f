/*
 * Runs as a coroutine body that sends PetIdTagCreateFragment either to its editor or to a create
 * dialog for the url it carries. create makes a fresh instance bound to a new continuation, and
 * invoke calls create and then runs invokeSuspend with Unit. invokeSuspend reads the
 * "flow_show_premium_popup" preference to choose the branch. The fragment must still be attached,
 * since requireContext is called.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import com.example.qrcodegeneratorscanner.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FlowKeyCheck extends hh.i_2 implements Function2<Object, Object, Object> {
    public final String $url;
    public final PetIdTagCreateFragment fragment;

    public FlowKeyCheck(PetIdTagCreateFragment fragment, String url, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.$url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlowKeyCheck(this.fragment, this.$url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlowKeyCheck)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p3.a.s(result);
        // When the premium popup flag is on, non-premium users get the popup instead of the editor
        if(kotlin.text.StringsKt.equals(app.garnorex.fragment.PrefsHelper.getPrefs(this.fragment.requireContext()).a.getString("flow_show_premium_popup", "0"), "1", true)) {
            // With the flag "1" and a premium user, or with the default "0", openGarnoRex gets the
            // url; only flag "1" with a non-premium user leads to showCreateQrDialog.
            if(MyApplication.isPremium) {
                this.fragment.openGarnoRex(this.$url);
            }
            else {
                this.fragment.showCreateQrDialog(this.$url);
            }
        }
        else {
            this.fragment.openGarnoRex(this.$url);
        }
        return Unit.INSTANCE;
    }
}
