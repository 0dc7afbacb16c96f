/*
 * Fragment-level component that keeps its singleton, retained and activity ancestors and passes
 * all four levels, itself included, down to views created inside the fragment.
 */
package analytics;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import builders.ViewWithFragmentComponentBuilderImpl;

public final class FragmentComponentImpl extends FragmentComponentBase {

    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final FragmentComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating to the activity gives a fragment and its host activity the same key set and
        // view model builder wiring.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a new builder whose four fields are set here from this fragment's
        // chain of components.
        ViewWithFragmentComponentBuilderImpl builder = new ViewWithFragmentComponentBuilderImpl();
        builder.singletonComponent = singletonComponent;
        builder.activityRetainedComponent = activityRetainedComponent;
        builder.activityComponent = activityComponent;
        builder.fragmentComponent = self;
        return builder;
    }
}
