/*
 * Coroutine block that, when run, subscribes to the search text LiveData of FrameTabFragment's
 * template view model. It passes each value to a FunctionObserver built around SwitchCallback with
 * the fragment. invoke makes a fresh instance with create and runs it at once; there is no
 * suspension point, so it completes in a single step.
 */
package app.garnorex.fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.lifecycle.LiveData;

import com.example.qrcodegeneratorscanner.api.templete.TemplateViewModel;

import app.datastore.SwitchCallback;
import app.qr.ui.FunctionObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TemplateObserver extends hh.i_2 implements Function2<Object, Object, Object> {
    public final FrameTabFragment fragment;

    public TemplateObserver(FrameTabFragment frameTabFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = frameTabFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TemplateObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the fragment is carried into the new instance.
        return new TemplateObserver(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        p3.a.s(obj);
        int i = FrameTabFragment.initialFlag;
        FrameTabFragment frameTabFragment = this.fragment;
        // getViewLifecycleOwner below throws unless the fragment's view exists, so this must run
        // after the view is created.
        LiveData searchText = frameTabFragment.getTemplateViewModel().getSearchText();
        // The fragment's view lifecycle is the owner, so updates stop and the observer is
        // removed when the fragment's view is destroyed.
        searchText.observe(frameTabFragment.getViewLifecycleOwner(), new FunctionObserver(6, (kotlin.jvm.functions.Function1) new SwitchCallback(frameTabFragment, 19)));
        return Unit.INSTANCE;
    }
}
