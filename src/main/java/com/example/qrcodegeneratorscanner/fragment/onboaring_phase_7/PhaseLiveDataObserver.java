package com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.example.qrcodegeneratorscanner.activity.onboarding_phase_7.OnBoardingActivityPhase7;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.datastore.SwitchCallback;
import app.qr.ui.FunctionObserver;

/**
 * A coroutine body that, when launched for an OnBoardingThreeFragment, subscribes that fragment to
 * the page LiveData of its hosting OnBoardingActivityPhase7. create builds a fresh instance bound
 * to the same fragment for each run, and invoke chains create into invokeSuspend with Unit. The
 * body never suspends; it registers an observer at most once per run and returns Unit, so
 * launching it twice adds two observers.
 */
public final class PhaseLiveDataObserver extends hh.i_2 implements Function2<Object, Object, Object> {
    public final OnBoardingThreeFragment fragment;

    public PhaseLiveDataObserver(OnBoardingThreeFragment onBoardingThreeFragment,
                                 Continuation continuation) {
        super(2, continuation);
        this.fragment = onBoardingThreeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is ignored; only the fragment and continuation carry over to the new
        // instance.
        return new PhaseLiveDataObserver(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PhaseLiveDataObserver) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any fragment work
        // starts.
        ResultKt.throwOnFailure(obj);
        OnBoardingThreeFragment onBoardingThreeFragment = this.fragment;
        FragmentActivity host = onBoardingThreeFragment.getActivity();
        OnBoardingActivityPhase7 activity;
        // Any other host, or a detached fragment whose getActivity is null, leaves activity null
        // and skips the subscription.
        if (host instanceof OnBoardingActivityPhase7) {
            activity = (OnBoardingActivityPhase7) host;
        } else {
            activity = null;
        }
        // Only follow the page data when hosted by the onboarding activity
        if (activity != null) {
            LiveData pageLiveData = activity.pageLiveData;
            // A host whose page LiveData is still null is skipped silently; no retry happens later
            // in this body.
            if (pageLiveData != null) {
                // The callback is bound to the fragment with tag 21 and then wrapped with tag 8
                // into a FunctionObserver.
                SwitchCallback callback = new SwitchCallback(onBoardingThreeFragment, 21);
                // The observer is bound to the fragment's view lifecycle, so it is removed when the
                // view is destroyed.
                pageLiveData.observe(onBoardingThreeFragment.getViewLifecycleOwner(), new FunctionObserver(8, (Function1) callback));
            }
        }
        // Returned directly, so the coroutine finishes in a single step.
        return Unit.INSTANCE;
    }
}
