package com.google.firebase.messaging;

import android.view.View;

import analytics.ActivityComponentImpl;
import analytics.ActivityRetainedComponentImpl;
import analytics.SingletonComponentImpl;
import analytics.ViewAndServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt view-component builder of an activity component (a_4 singleton, b retained, c activity
 * component). No view has bindings of its own.
 */
public final class t_2 implements ViewComponentBuilder {
    public SingletonComponentImpl a_4;
    public ActivityRetainedComponentImpl b;
    public ActivityComponentImpl c;
    public View d;

    @Override
    public ViewComponentBuilder view(View view) {
        this.d = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        Preconditions.checkBuilderRequirement(d, View.class);
        return new ViewAndServiceComponent();
    }
}
