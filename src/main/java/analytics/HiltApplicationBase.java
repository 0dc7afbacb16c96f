/*
 * Application base that owns the ApplicationComponentManager, created as soon as the instance is
 * constructed with the application passed to its factory. generatedComponent() hands out the
 * singleton component the manager holds. onCreate casts that component to SingletonEntryPoint
 * before the framework's own onCreate runs.
 */
package analytics;

import android.app.Application;

import com.example.qrcodegeneratorscanner.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import components.ApplicationComponentFactory;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ApplicationComponentFactory(this, 21));
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits the cast step to a single run per application instance, even if onCreate
        // is entered again.
        if (!injected) {
            injected = true;
            SingletonEntryPoint entryPoint = (SingletonEntryPoint) generatedComponent();
            MyApplication myapplication = (MyApplication) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
        super.onCreate();
    }
}
