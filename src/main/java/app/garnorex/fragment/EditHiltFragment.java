/*
 * Adds Hilt support to a list fragment. It lazily creates one FragmentComponentManager per
 * instance and wraps the host context so Hilt can resolve the fragment component. getContext, the
 * layout inflater and the default view model factory are all routed through that wrapper or
 * manager. On the first attach it fetches the generated component as an EditFragmentEntryPoint
 * exactly once, guarded by the injected flag. The context wrapper is built once and reused, so
 * onAttach(Activity) checks that the fragment is not being attached to a different activity.
 */
package app.garnorex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EditHiltFragment<T extends z1.a> extends BaseListFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Captured when the wrapper is built; while false, getContext returns null once the underlying
     * context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null base context means the fragment is detached; unless the fix flag was recorded as
        // disabled, that is reported as null rather than as the stale wrapper.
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
        if (cachedComponentManager == null) {
            Object obj = componentManagerLock;
            synchronized (obj) {
                // Rechecked under the lock so that two threads racing past the first check create
                // only one manager.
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
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            EditFragmentEntryPoint entryPoint = (EditFragmentEntryPoint) generatedComponent();
            TemplateFragment fragment = UnsafeCasts.unsafeCast(this);
            // The entry point declares no members, so this call only fails fast if the component
            // is null, and nothing is assigned to the fragment.
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, or when the kept wrapper still
        // leads back to this activity; otherwise it throws.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            EditFragmentEntryPoint entryPoint = (EditFragmentEntryPoint) generatedComponent();
            TemplateFragment fragment = UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }
}
