/*
 * Supplies StatsigExperimenter instances from seven providers, among them StatsigManager,
 * MindfulTracker, FeatureFlagHeaderCache, SharedPrefsDataSource, both user repositories and
 * Logger. get() resolves six of them at once and passes them, with a lazily resolved
 * MindfulTracker, into newInstance(), which calls the StatsigExperimenter constructor. Every get()
 * builds a new experimenter; whether the dependencies are shared depends only on how the providers
 * are scoped.
 */
package com.dravivan.android.core.common.experimenter;

import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatsigExperimenter_Factory implements Factory {
    private final Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;
    private final Provider<Logger> loggerProvider;
    /**
     * Unlike the other providers, get() never calls this one directly. It is wrapped in a Lazy, so
     * the tracker is fetched only when the experimenter first asks for it.
     */
    private final Provider<MindfulTracker> mindfulTrackerProvider;
    private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;
    private final Provider<StatsigManager> statsigManagerProvider;
    private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Parameter order mirrors the StatsigExperimenter constructor rather than the alphabetical
     * field order, and create() and get() rely on that same order.
     */
    public StatsigExperimenter_Factory(Provider<StatsigManager> statsigManagerProvider, Provider<MindfulTracker> mindfulTrackerProvider, Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider, Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserLanguageRepository> userLanguageRepositoryProvider, Provider<Logger> loggerProvider) {
        this.statsigManagerProvider = statsigManagerProvider;
        this.mindfulTrackerProvider = mindfulTrackerProvider;
        this.featureFlagHeaderCacheProvider = featureFlagHeaderCacheProvider;
        this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    public static StatsigExperimenter_Factory create(Provider<StatsigManager> statsigManagerProvider, Provider<MindfulTracker> mindfulTrackerProvider, Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider, Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserLanguageRepository> userLanguageRepositoryProvider, Provider<Logger> loggerProvider) {
        return new StatsigExperimenter_Factory(statsigManagerProvider, mindfulTrackerProvider, featureFlagHeaderCacheProvider, sharedPrefsDataSourceProvider, userRepositoryProvider, userLanguageRepositoryProvider, loggerProvider);
    }

    /**
     * mindfulTracker is a Lazy, not a MindfulTracker, so direct callers must wrap it
     * themselves. The other arguments pass through unchecked.
     */
    public static StatsigExperimenter newInstance(StatsigManager statsigManager, Lazy<MindfulTracker> mindfulTracker, FeatureFlagHeaderCache featureFlagHeaderCache, SharedPrefsDataSource sharedPrefsDataSource, UserRepository userRepository, UserLanguageRepository userLanguageRepository, Logger logger) {
        return new StatsigExperimenter(statsigManager, mindfulTracker, featureFlagHeaderCache, sharedPrefsDataSource, userRepository, userLanguageRepository, logger);
    }

    @Override
    public StatsigExperimenter get() {
        // DoubleCheck.lazy wraps mindfulTrackerProvider in a Lazy that calls the provider at most
        // once, on first use, and then returns the cached tracker. The tracker is therefore not
        // requested while the experimenter is being built. The other six providers are called left
        // to right here, before the constructor runs.
        return newInstance(this.statsigManagerProvider.get(), DoubleCheck.lazy(this.mindfulTrackerProvider), this.featureFlagHeaderCacheProvider.get(), this.sharedPrefsDataSourceProvider.get(), this.userRepositoryProvider.get(), this.userLanguageRepositoryProvider.get(), this.loggerProvider.get());
    }
}
