/*
 * Gives a binding fragment Hilt support. One FragmentComponentManager is created lazily per
 * instance, and the host context is wrapped so Hilt can find the fragment component. getContext,
 * the layout inflater and the default view model factory all go through that wrapper or manager.
 * Each attach first runs ensureContextWrapper; then, only once thanks to the injected flag, it
 * obtains the generated component as a TemplateFragmentEntryPoint. Because the wrapper is kept
 * after the first attach, onAttach(Activity) rejects a later attach to a different activity.
 */
package app.garnorex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TemplateHiltFragment<T extends z1.a> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
    public boolean contextFixDisabled;
    /**
     * Volatile for the double-checked locking in componentManager, with componentManagerLock as
     * the monitor that guards creation.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Shared by both onAttach overloads, so the entry-point lookup happens once per fragment
     * instance.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null, so with the fix flag false this
        // returns null, and with it true the wrapper built earlier is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The fast path skips the lock once a manager exists; the inner check stops a second
        // thread from replacing it.
        if (cachedComponentManager == null) {
            Object obj = componentManagerLock;
            synchronized (obj) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context at the moment the wrapper is created and
            // is not refreshed afterwards.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TemplateFragmentEntryPoint entryPoint = (TemplateFragmentEntryPoint) generatedComponent();
            FrameTabFragment fragment = UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters handed out for this fragment carry the Hilt wrapper, so views inflated through
        // them see the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper still leads
        // back to this same activity; otherwise it throws IllegalStateException.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TemplateFragmentEntryPoint entryPoint = (TemplateFragmentEntryPoint) generatedComponent();
            FrameTabFragment fragment = UnsafeCasts.unsafeCast(this);
            // getClass() here only forces a non-null component; the entry point has no methods, so
            // the fragment receives no injected fields.
            entryPoint.getClass();
        }
    }
}
