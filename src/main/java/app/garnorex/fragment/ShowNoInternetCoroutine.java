/*
 * Coroutine body that reports a lost connection to the user. When it runs, it shows a short toast
 * asking the user to check the internet connection, hides the progress donut and makes both images
 * visible. invoke builds a fresh instance through create and runs it straight through with Unit,
 * since the body has no suspension point.
 */
package app.garnorex.fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.qrcodegeneratorscanner.view.DonutProgress;
import com.mbitqrco.qrcodegeneratorscanner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowNoInternetCoroutine extends hh.i_2 implements Function2<Object, Object, Object> {
    public final TemplateFragment fragment;
    public final ImageView firstImage;
    public final DonutProgress progress;
    public final ImageView secondImage;

    public ShowNoInternetCoroutine(TemplateFragment templateFragment, DonutProgress donutProgress, ImageView imageView, ImageView imageView2, Continuation continuation) {
        super(2, continuation);
        this.fragment = templateFragment;
        this.progress = donutProgress;
        this.firstImage = imageView;
        this.secondImage = imageView2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowNoInternetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy captures the same fragment and views, so repeated launches act on one UI.
        return new ShowNoInternetCoroutine(this.fragment, this.progress, this.firstImage, this.secondImage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        p3.a.s(obj);
        // requireContext throws if the fragment is no longer attached; duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.please_check_your_internet_connection), 0).show();
        // 8 is View.GONE and 0 is View.VISIBLE, which swaps the spinner for the two images.
        this.progress.setVisibility(8);
        this.firstImage.setVisibility(0);
        this.secondImage.setVisibility(0);
        return Unit.INSTANCE;
    }
}
