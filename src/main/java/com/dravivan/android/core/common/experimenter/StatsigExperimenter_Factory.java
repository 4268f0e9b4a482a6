package com.dravivan.android.core.common.experimenter;

import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;

import unnamed.LazyValue;
import unnamed.LazyValues;
import unnamed.ValueFactory;
import unnamed.ValueProvider;

/**
 * Supplies StatsigExperimenter. Six dependencies are resolved eagerly on each get(). The
 * MindfulTracker is handed over as a lazy wrapper instead.
 */
public final class StatsigExperimenter_Factory implements ValueFactory {
    private final ValueProvider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;
    private final ValueProvider<Logger> loggerProvider;
    private final ValueProvider<MindfulTracker> mindfulTrackerProvider;
    private final ValueProvider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;
    private final ValueProvider<StatsigManager> statsigManagerProvider;
    private final ValueProvider<UserLanguageRepository> userLanguageRepositoryProvider;
    private final ValueProvider<UserRepository> userRepositoryProvider;

    /**
     * Parameter order differs from field order. The constructor, create() and newInstance() must
     * agree by position.
     */
    public StatsigExperimenter_Factory(ValueProvider<StatsigManager> statsigManagerProvider, ValueProvider<MindfulTracker> mindfulTrackerProvider, ValueProvider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider, ValueProvider<SharedPrefsDataSource> sharedPrefsDataSourceProvider, ValueProvider<UserRepository> userRepositoryProvider, ValueProvider<UserLanguageRepository> userLanguageRepositoryProvider, ValueProvider<Logger> loggerProvider) {
        this.statsigManagerProvider = statsigManagerProvider;
        this.mindfulTrackerProvider = mindfulTrackerProvider;
        this.featureFlagHeaderCacheProvider = featureFlagHeaderCacheProvider;
        this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    public static StatsigExperimenter_Factory create(ValueProvider<StatsigManager> statsigManagerProvider, ValueProvider<MindfulTracker> mindfulTrackerProvider, ValueProvider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider, ValueProvider<SharedPrefsDataSource> sharedPrefsDataSourceProvider, ValueProvider<UserRepository> userRepositoryProvider, ValueProvider<UserLanguageRepository> userLanguageRepositoryProvider, ValueProvider<Logger> loggerProvider) {
        return new StatsigExperimenter_Factory(statsigManagerProvider, mindfulTrackerProvider, featureFlagHeaderCacheProvider, sharedPrefsDataSourceProvider, userRepositoryProvider, userLanguageRepositoryProvider, loggerProvider);
    }

    /**
     * mindfulTracker is a LazyValue, not a MindfulTracker, so direct callers must wrap it
     * themselves. The other arguments pass through unchecked.
     */
    public static StatsigExperimenter newInstance(StatsigManager statsigManager, LazyValue<MindfulTracker> mindfulTracker, FeatureFlagHeaderCache featureFlagHeaderCache, SharedPrefsDataSource sharedPrefsDataSource, UserRepository userRepository, UserLanguageRepository userLanguageRepository, Logger logger) {
        return new StatsigExperimenter(statsigManager, mindfulTracker, featureFlagHeaderCache, sharedPrefsDataSource, userRepository, userLanguageRepository, logger);
    }

    @Override
    public StatsigExperimenter get() {
        // mindfulTrackerProvider.get() is never called here. The provider is wrapped by
        // LazyValues.fromProvider, so building an experimenter does not also resolve the tracker.
        // Replacing this with an eager get() changes when the tracker is built.
        return newInstance(this.statsigManagerProvider.get(), LazyValues.fromProvider(this.mindfulTrackerProvider), this.featureFlagHeaderCacheProvider.get(), this.sharedPrefsDataSourceProvider.get(), this.userRepositoryProvider.get(), this.userLanguageRepositoryProvider.get(), this.loggerProvider.get());
    }
}
