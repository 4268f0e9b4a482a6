/*
 * Supplies DaysInExperimentCounter instances from providers of SharedPrefsDataSource,
 * FeatureFlagHeaderCache and UserRepository. The constructor and create() only keep the providers.
 * get() requests one value from each and passes them through newInstance() to the
 * DaysInExperimentCounter constructor, so every get() yields a new counter.
 */
package com.dravivan.android.core.common.experimenter.helpers;

import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DaysInExperimentCounter_Factory implements Factory {
    private final Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;
    private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Parameters follow the counter's constructor order (shared prefs, header cache, user
     * repository), which differs from the alphabetical field order. create() forwards them in that
     * same order.
     */
    public DaysInExperimentCounter_Factory(Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider, Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider, Provider<UserRepository> userRepositoryProvider) {
        this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
        this.featureFlagHeaderCacheProvider = featureFlagHeaderCacheProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static DaysInExperimentCounter_Factory create(Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider, Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider, Provider<UserRepository> userRepositoryProvider) {
        return new DaysInExperimentCounter_Factory(sharedPrefsDataSourceProvider, featureFlagHeaderCacheProvider, userRepositoryProvider);
    }

    public static DaysInExperimentCounter newInstance(SharedPrefsDataSource sharedPrefsDataSource, FeatureFlagHeaderCache featureFlagHeaderCache, UserRepository userRepository) {
        return new DaysInExperimentCounter(sharedPrefsDataSource, featureFlagHeaderCache, userRepository);
    }

    @Override
    public DaysInExperimentCounter get() {
        // Providers are asked in argument order, left to right. If one throws, the later ones are
        // not called and no counter is built.
        return newInstance(this.sharedPrefsDataSourceProvider.get(), this.featureFlagHeaderCacheProvider.get(), this.userRepositoryProvider.get());
    }
}
