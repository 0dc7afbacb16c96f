package di;

import android.content.Context;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The app's module of the singleton component. It holds the application context; the bindings of
 * the singleton component (Gson, the Retrofit clients, the API services and the repositories) are
 * built in analytics.ServiceProvider.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ApplicationModule {
    public final Context applicationContext;

    public ApplicationModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
