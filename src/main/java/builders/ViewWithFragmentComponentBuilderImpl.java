/*
 * Builds the Hilt component for a view inside a fragment. The caller passes the view through
 * view(), then build() checks that it was given and returns a new component.
 */
package builders;

import android.view.View;

import analytics.ActivityComponentImpl;
import analytics.ActivityRetainedComponentImpl;
import analytics.FragmentComponentImpl;
import analytics.SingletonComponentImpl;
import analytics.ViewAndServiceComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of a view inflated by a Hilt fragment. No view has bindings of its own.
 */
public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    public SingletonComponentImpl singletonComponent;
    public ActivityRetainedComponentImpl activityRetainedComponent;
    public ActivityComponentImpl activityComponent;
    public FragmentComponentImpl fragmentComponent;
    public View view;

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        // A null view is rejected here, at the call that supplies it.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        // Throws IllegalStateException when view() was never called.
        Preconditions.checkBuilderRequirement(view, View.class);
        // Each call returns a fresh component, and the stored view is not passed to it.
        return new ViewAndServiceComponent();
    }
}
