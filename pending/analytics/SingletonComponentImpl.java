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
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final SingletonComponentImpl self = this;

    public SingletonComponentImpl(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
        provider3 = DoubleCheck.provider(new ServiceProvider(this, 3));
        provider2 = DoubleCheck.provider(new ServiceProvider(this, 2));
        provider1 = DoubleCheck.provider(new ServiceProvider(this, 1));
        provider0 = DoubleCheck.provider(new ServiceProvider(this, 0));
        provider6 = DoubleCheck.provider(new ServiceProvider(this, 6));
        provider5 = DoubleCheck.provider(new ServiceProvider(this, 5));
        provider4 = DoubleCheck.provider(new ServiceProvider(this, 4));
        provider9 = DoubleCheck.provider(new ServiceProvider(this, 9));
        provider8 = DoubleCheck.provider(new ServiceProvider(this, 8));
        provider7 = DoubleCheck.provider(new ServiceProvider(this, 7));
        provider10 = DoubleCheck.provider(new ServiceProvider(this, 10));
        provider11 = DoubleCheck.provider(new ServiceProvider(this, 11));
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
        int sizeLimit = ViewModelKeySet.sizeLimit;
        return FragmentGetContextFixKeys.DEFAULT;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new CacheHelper(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(self, 0);
    }
}
