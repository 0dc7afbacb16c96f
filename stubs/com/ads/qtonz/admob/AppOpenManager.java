// Stand-in for the qtonz ad library's AppOpenManager (a private library, not rebuilt here): the
// app-open ad shown when the app returns to the foreground. An ad never fills, so the lifecycle
// callbacks have nothing to show; the fields keep what the app sets.
package com.ads.qtonz.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.DefaultLifecycleObserver;
import java.util.ArrayList;
import java.util.List;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static volatile AppOpenManager instance;

    /** Set when an ad was clicked; blocks the next interstitial once. */
    public boolean f;
    /** The app-open ad unit id. */
    public String g;
    public Application i;
    /** App-open ads enabled. */
    public boolean l;
    /** A full-screen ad (or its loading dialog) is showing. */
    public boolean n;
    public boolean o;
    /** Activities on which no app-open ad is shown. */
    public final List<Class<?>> p = new ArrayList<>();

    public static synchronized AppOpenManager c() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
