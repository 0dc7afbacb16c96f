/*
 * Builds and holds the application's providers, each wrapped by ScopedProvider.of around a module
 * or helper object with an integer selector. Many providers receive earlier ones as arguments,
 * e.g. httpClientProvider feeds repository, loader, clock, encoder, decoder and observer.
 * Assignment order therefore matters: a provider must be assigned before it is passed on.
 * SwitchingProvider reads these fields to serve requests.
 */
package di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.util5.AppHelper;

import javax.inject.Provider;

import modules.AdapterFactory;
import modules.BridgeFactory;
import modules.ClickListener5;
import modules.LanguageClickListener;
import modules.PipelineAdapter;
import modules.SharedPrefsModule;
import modules.StoreLinkFragment;
import modules.TextSaveCoroutine;

import qr.QrCodeWriter;

import ratelimit.ScanResultHandler;

import scope.ScopedProvider;

import ui.ExportOptionClickListener;
import ui.HistoryAdapter;
import ui.UrlSaveCoroutine;

public final class ComponentImpl {
    public final ApplicationContextModule appContext;
    public final Provider bridgeProvider;
    public final Provider clockProvider;
    public final ApplicationContextModule configModule;
    public final Provider decoderProvider;
    public final Provider dispatcherProvider;
    public final Provider emptyProvider;
    public final Provider encoderProvider;
    public final Provider gatewayProvider;
    public final Provider httpClientProvider;
    public final Provider loaderProvider;
    public final Provider lifecycleProvider;
    public final Provider logProvider;
    public final Provider mapperProvider;
    public final Provider messageProvider;
    public final TextSaveCoroutine networkModule;
    public final Provider observerProvider;
    public final Provider pipelineProvider;
    public final Provider repositoryProvider;
    public final Provider scheduleProvider;
    public final Provider selectorProvider;
    public final Provider serverProvider;
    public final Provider sharedPrefsProvider;
    public final Provider sinkProvider;
    public final Provider trackerProvider;
    public final Provider vaultProvider;

    public ComponentImpl(ApplicationContextModule appContextModule, QrCodeWriter pipelineModule, PipelineAdapter pipelineAdapter, QrCodeWriter vaultModule, LanguageClickListener scheduleModule, AppHelper bridgeModule, QrCodeWriter repositoryModule, ApplicationContextModule configModule, ApplicationContextModule networkModule, SharedPrefsModule sharedPrefsModule) {
        // Fields take parameters under other names: appContext holds the configModule argument and
        // configModule holds the networkModule argument, and SwitchingProvider reads both.
        this.appContext = configModule;
        this.configModule = networkModule;
        // Built first because six later providers depend on it.
        this.httpClientProvider = ScopedProvider.of(new AdapterFactory(pipelineAdapter, 1));
        this.repositoryProvider = ScopedProvider.of(new ExportOptionClickListener(this.httpClientProvider, 2));

        this.serverProvider = ScopedProvider.of(new TextSaveCoroutine(appContextModule, 0));
        this.lifecycleProvider = ScopedProvider.of(new HistoryAdapter(appContextModule, this.serverProvider, 3));
        // Three providers share pipelineModule and differ only by selector 1, 0 and 2. All three
        // feed pipelineProvider.
        this.trackerProvider = ScopedProvider.of(new modules.ExportOptionClickListener(pipelineModule, 1));
        this.logProvider = ScopedProvider.of(new modules.ExportOptionClickListener(pipelineModule, 0));
        this.dispatcherProvider = ScopedProvider.of(new modules.ExportOptionClickListener(pipelineModule, 2));
        this.pipelineProvider = ScopedProvider.of(new UrlSaveCoroutine(this.trackerProvider, this.logProvider, this.dispatcherProvider, 1));
        this.loaderProvider = ScopedProvider.of(new HistoryAdapter(vaultModule, this.httpClientProvider, 2));

        // scheduleModule backs two providers, selected by 0 and 1.
        this.scheduleProvider = ScopedProvider.of(new StoreLinkFragment(scheduleModule, 0));
        this.sharedPrefsProvider = ScopedProvider.of(new StoreLinkFragment(scheduleModule, 1));
        this.gatewayProvider = ScopedProvider.of(new modules.UrlSaveCoroutine(sharedPrefsModule, 0));
        // Chain gateway to mapper to sink: each BridgeFactory receives the provider assigned just
        // before it.
        this.mapperProvider = ScopedProvider.of(new BridgeFactory(bridgeModule, this.gatewayProvider, 1));
        this.sinkProvider = ScopedProvider.of(new BridgeFactory(bridgeModule, this.mapperProvider, 0));

        this.messageProvider = ScopedProvider.of(new modules.UrlSaveCoroutine(sharedPrefsModule, 1));

        this.clockProvider = ScopedProvider.of(new ClickListener5(repositoryModule, this.httpClientProvider, 0));
        // Kept as a plain object rather than a scoped provider and passed directly to
        // encoderProvider and selectorProvider.
        this.networkModule = new TextSaveCoroutine(configModule, 2);
        this.encoderProvider = ScopedProvider.of(new UrlSaveCoroutine(this.clockProvider, this.httpClientProvider, this.networkModule, 0));
        this.decoderProvider = ScopedProvider.of(new ClickListener5(repositoryModule, this.httpClientProvider, 1));
        this.vaultProvider = ScopedProvider.of(new ExportOptionClickListener(this.decoderProvider, 1));
        // Wraps the shared ScanResultHandler.INSTANCE rather than a newly built factory.
        this.emptyProvider = ScopedProvider.of(ScanResultHandler.INSTANCE);
        this.observerProvider = ScopedProvider.of(new ClickListener5(repositoryModule, this.httpClientProvider, 2));
        this.selectorProvider = ScopedProvider.of(new HistoryAdapter(this.observerProvider, this.networkModule));

        // Uses the same pipelineAdapter as httpClientProvider, with selector 0 instead of 1.
        this.bridgeProvider = ScopedProvider.of(new AdapterFactory(pipelineAdapter, 0));
    }
}
