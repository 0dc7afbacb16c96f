/*
 * A Provider whose get() uses the index fixed at construction to pick one of ComponentImpl's
 * providers. The value is cast to the type that branch expects and null-checked through Dagger's
 * Preconditions. Indexes 3 and 6 build a new object on every call instead of delegating. Any index
 * without its own case falls through to the pipeline branch.
 */
package di;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import common.CryptoUtils;

import data.Storage;

import defaults.AppDefaults;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import messaging.MessageStore;

import ratelimit.RateLimit;

import sorting.ApplySortFunction;

import ui.ActivityClickListener;
import ui.CounterFragment;
import ui.CryptoOptionClickListener;
import ui.Encoder;
import ui.Pipeline;
import ui.SaveCalendarEventCoroutine;
import ui.ShapeColorFragment;
import ui.TextSaveCoroutine;

import work.FieldTouchListener;

public final class SwitchingProvider implements Provider {
    public final ComponentImpl component;
    public final int index;

    /**
     * No range check: indexes outside the listed cases reach the default branch.
     */
    public SwitchingProvider(ComponentImpl componentImpl, int index) {
        this.index = index;
        this.component = componentImpl;
    }

    @Override
    public final Object get() {
        int i = this.index;
        ComponentImpl componentImpl = this.component;
        switch (i) {
            case 0:
                Storage storage = (Storage) componentImpl.gatewayProvider.get();
                // checkNotNull throws NullPointerException with the given message if the provider
                // returned null.
                Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable component method");
                return storage;
            case 1:
                ShapeColorFragment mapper = (ShapeColorFragment) componentImpl.mapperProvider.get();
                Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable component method");
                return mapper;
            // Indexes 2 and 12 share a block, and the inner switch splits them: 2 reads
            // loaderProvider and 12 reads scheduleProvider, both cast to FieldTouchListener.
            case 2:
            case 12:
                FieldTouchListener scheduler;
                switch (i) {
                    case 2:
                        scheduler = (FieldTouchListener) componentImpl.loaderProvider.get();
                        Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable component method");
                        return scheduler;
                    default:
                        scheduler = (FieldTouchListener) componentImpl.scheduleProvider.get();
                        Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable component method");
                        return scheduler;
                }
            case 3:
                ApplicationContextModule config = componentImpl.configModule;
                // Dereferences the module so a null one throws before anything is built; the
                // returned class is unused.
                config.getClass();
                Long limit = 1L;
                // One day in milliseconds is 86,400,000, used as the limiter's time to live.
                Long timeToLiveMillis = TimeUnit.DAYS.toMillis(1L);
                String str = "";
                // Names of null properties collect in str, giving a message such as "Missing
                // required properties: limit".
                if (limit == null) {
                    str = "".concat(" limit");
                }
                if (timeToLiveMillis == null) {
                    str = CryptoUtils.concat(str, " timeToLiveMillis");
                }
                if (str.isEmpty()) {
                    // Each call returns a new RateLimit under this fixed key, allowing one event
                    // per day.
                    return new RateLimit("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", limit, timeToLiveMillis);
                }
                throw new IllegalStateException("Missing required properties:".concat(str));
            case 4:
                // The object from httpClientProvider is cast to Application here.
                Application context = (Application) componentImpl.httpClientProvider.get();
                Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
                return context;
            case 5:
                Encoder encoder = (Encoder) componentImpl.encoderProvider.get();
                Preconditions.checkNotNull(encoder, "Cannot return null from a non-@Nullable component method");
                return encoder;
            case 6:
                // Same null check on the module, then a fresh AppDefaults per call.
                componentImpl.appContext.getClass();
                return new AppDefaults();
            case 7:
                TextSaveCoroutine bridge = (TextSaveCoroutine) componentImpl.bridgeProvider.get();
                Preconditions.checkNotNull(bridge, "Cannot return null from a non-@Nullable component method");
                return bridge;
            case 8:
                MessageStore message = (MessageStore) componentImpl.messageProvider.get();
                Preconditions.checkNotNull(message, "Cannot return null from a non-@Nullable component method");
                return message;
            case 9:
                ApplySortFunction lifecycle = (ApplySortFunction) componentImpl.lifecycleProvider.get();
                Preconditions.checkNotNull(lifecycle, "Cannot return null from a non-@Nullable component method");
                return lifecycle;
            case 10:
                ActivityClickListener vault = (ActivityClickListener) componentImpl.vaultProvider.get();
                Preconditions.checkNotNull(vault, "Cannot return null from a non-@Nullable component method");
                return vault;
            case 11:
                CounterFragment repository = (CounterFragment) componentImpl.repositoryProvider.get();
                Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
                return repository;
            case 13:
                SaveCalendarEventCoroutine sharedPrefs = (SaveCalendarEventCoroutine) componentImpl.sharedPrefsProvider.get();
                Preconditions.checkNotNull(sharedPrefs, "Cannot return null from a non-@Nullable component method");
                return sharedPrefs;
            case 14:
                CryptoOptionClickListener selector = (CryptoOptionClickListener) componentImpl.selectorProvider.get();
                Preconditions.checkNotNull(selector, "Cannot return null from a non-@Nullable component method");
                return selector;
            // Covers index 15 and every other index not listed above.
            default:
                Pipeline pipeline = (Pipeline) componentImpl.pipelineProvider.get();
                Preconditions.checkNotNull(pipeline, "Cannot return null from a non-@Nullable component method");
                return pipeline;
        }
    }
}
