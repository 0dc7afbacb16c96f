/*
 * Activity-level component that holds the singleton and activity-retained components it was built
 * from. It hands them, along with itself, to each fragment, view and view model builder it
 * creates. Every getter builds a new builder or set on each call and nothing is cached here, so
 * any state children share lives in the enclosing components.
 */
package analytics;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import collect.ViewModelKeySet;

public final class ActivityComponentImpl extends ActivityComponentBase {

    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, self);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments reach this same factory through FragmentComponentImpl, so a fragment and its
        // activity see the same five keys and a fresh view model builder bound to this activity's
        // retained component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public Set getViewModelKeys() {
        // The count 5 matches the five names passed. These names must stay in step with the keys
        // of ViewModelComponentImpl's map, or a listed view model would have no provider to look
        // up.
        return ViewModelKeySet.construct(5,
                Preconditions.checkNotNullFromProvides("com.example.qrcodegeneratorscanner.api.downloadPngToSvg.DownloadSvgViewModel"),
                Preconditions.checkNotNullFromProvides("com.example.qrcodegeneratorscanner.api.viewmodel.FileUploadViewModel"),
                Preconditions.checkNotNullFromProvides("com.example.qrcodegeneratorscanner.api.viewmodel.LanguageViewModel"),
                Preconditions.checkNotNullFromProvides("com.example.qrcodegeneratorscanner.api.templete.TemplateViewModel"),
                Preconditions.checkNotNullFromProvides("com.example.qrcodegeneratorscanner.api.WhereToUseViewModel"));
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // The builder's three fields are filled from this component before it is returned, so
        // views built from it see the same singleton, retained and activity components.
        com.google.firebase.messaging.t_2 builder = new com.google.firebase.messaging.t_2();
        builder.a_4 = singletonComponent;
        builder.b = activityRetainedComponent;
        builder.c = self;
        return builder;
    }
}
