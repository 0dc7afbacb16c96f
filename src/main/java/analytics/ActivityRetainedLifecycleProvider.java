/*
 * Supplies the activity-retained lifecycle by delegating to Hilt's lifecycle module factory; the
 * caching comes from the DoubleCheck wrapper in ActivityRetainedComponentImpl, not from here.
 */
package analytics;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
    @Override
    public Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
