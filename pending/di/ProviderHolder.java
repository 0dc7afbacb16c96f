/*
 * Mutable holder of provider slots with public non-final fields and no constructor, so each starts
 * null until assigned. The slots mix SwitchingProvider, plain Provider and two concrete types,
 * consentManager and storageProvider.
 */
package di;

import javax.inject.Provider;

import modules.ApplySortFunction;
import modules.StorageFactory;

public final class ProviderHolder {
    public SwitchingProvider activityFactory;
    public SwitchingProvider adLoaderProvider;
    public SwitchingProvider adProvider;
    public SwitchingProvider analyticsProvider;
    public SwitchingProvider bannerProvider;
    public Provider applicationProvider;
    public SwitchingProvider clockProvider;
    public SwitchingProvider consentProvider;
    public ApplySortFunction consentManager;
    public Provider eventProvider;
    public Provider networkProvider;
    public Provider preferencesProvider;
    public Provider remoteConfigProvider;
    public SwitchingProvider serviceFactory;
    public SwitchingProvider sessionProvider;
    public Provider settingsProvider;
    public StorageFactory storageProvider;
    public SwitchingProvider timerProvider;
}
