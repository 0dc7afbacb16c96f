/*
 * Runs a one-step coroutine for PptxCreateQrFragment that decides, from a stored preference and
 * the premium status, whether to show a link dialog or open the edit activity for a URL. create
 * copies the fragment and URL into a fresh instance, and invoke runs it straight to completion,
 * returning Unit.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.example.qrcodegeneratorscanner.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PremiumCheckCoroutine extends hh.i_2 implements Function2<Object, Object, Object> {

    public final PptxCreateQrFragment fragment;

    public final String $url;

    public PremiumCheckCoroutine(PptxCreateQrFragment pptxCreateQrFragment, String str, Continuation continuation) {

        super(2, continuation);
        this.fragment = pptxCreateQrFragment;
        this.$url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new PremiumCheckCoroutine(this.fragment, this.$url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        PremiumCheckCoroutine coroutine = (PremiumCheckCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);

        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        p3.a.s(obj);

        PptxCreateQrFragment pptxCreateQrFragment = this.fragment;

        // Starts false, so a missing key, whose default is "0", sends the URL straight to
        // openEditActivity.
        boolean z = false;
        // The popup is shown only when the remote flag is on and the user is not premium.
        if (kotlin.text.StringsKt.equals(app.garnorex.fragment.PrefsHelper.getPrefs(pptxCreateQrFragment.requireContext()).a.getString("flow_show_premium_popup", "0"), "1", true)) {

            MyApplication.instance.getClass();

            if (!MyApplication.isPremium) {
                z = true;
            }
        }

        String str = this.$url;

        // Both branches receive the same URL captured at construction.
        if (z) {

            PptxCreateQrFragment.showLinkDialog(pptxCreateQrFragment, str);
        } else {

            PptxCreateQrFragment.openEditActivity(pptxCreateQrFragment, str);
        }

        // No suspension point exists, so the result is always Unit and never the suspended marker.
        return kotlin.Unit.INSTANCE;
    }
}
