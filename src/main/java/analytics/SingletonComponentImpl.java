/*
 * Root singleton component whose constructor sets up twelve cached providers for the Gson,
 * Retrofit, service and repository bindings. Its builder methods pass this component down to the
 * retained and service components. Later components reach app-wide objects through these fields,
 * so each binding is shared by all of them.
 */
package analytics;

import app.util4.CacheHelper;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.DoubleCheck;

import java.util.Set;

import javax.inject.Provider;

import collect.FragmentGetContextFixKeys;
import collect.ViewModelKeySet;
import di.ApplicationModule;
import services.ServiceComponentBuilderImpl;

public final class SingletonComponentImpl extends SingletonComponentBase {

    public final ApplicationModule applicationModule;
    public final Provider provideRenveZoHolderProvider;
    public final Provider provideDownloadRenveZoProvider;
    public final Provider provideTemplateRepositoryProvider;
    public final Provider provideWhereToUseRepositoryProvider;
    public final Provider retrofitProvider;
    public final Provider provideGsonProvider;
    public final Provider provideFileUploadRepositoryProvider;
    public final Provider provideFileUploadServiceProvider;
    public final Provider retrofit2Provider;
    public final Provider provideApiRepositoryProvider;
    public final Provider provideApiServicesProvider;
    public final Provider retrofit3Provider;
    public final SingletonComponentImpl self = this;

    public SingletonComponentImpl(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
        // Each ServiceProvider gets this component and a case number; the twelve numbers used
        // below are 0 to 11, each once. DoubleCheck calls the wrapped get() only on the first
        // request and returns the stored value after that.
        provideGsonProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
        retrofitProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
        provideDownloadRenveZoProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
        provideRenveZoHolderProvider = DoubleCheck.provider(new ServiceProvider(this, 0));
        retrofit2Provider = DoubleCheck.provider(new ServiceProvider(this, 6));
        provideFileUploadServiceProvider = DoubleCheck.provider(new ServiceProvider(this, 5));
        provideFileUploadRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
        retrofit3Provider = DoubleCheck.provider(new ServiceProvider(this, 9));
        provideApiServicesProvider = DoubleCheck.provider(new ServiceProvider(this, 8));
        provideApiRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 7));
        provideTemplateRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 10));
        provideWhereToUseRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 11));
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
        int sizeLimit = ViewModelKeySet.sizeLimit;
        return FragmentGetContextFixKeys.DEFAULT;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new retained component builder wrapping this component, so every
        // activity-retained component shares these providers.
        return new CacheHelper(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Each call returns a new service component builder tied to this singleton component.
        return new ServiceComponentBuilderImpl(self, 0);
    }
}
