package com.dravivan.android.core.common.experimenter.helpers;

import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.user.UserRepository;

import unnamed.ValueFactory;
import unnamed.ValueProvider;

/**
 * Supplies DaysInExperimentCounter. All three providers are read on every get(), so each counter
 * is a new object.
 */
public final class DaysInExperimentCounter_Factory implements ValueFactory {
    private final ValueProvider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;
    private final ValueProvider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;
    private final ValueProvider<UserRepository> userRepositoryProvider;

    /**
     * Order is prefs, header cache, user repository, not the field order. create(), newInstance()
     * and get() all follow it.
     */
    public DaysInExperimentCounter_Factory(ValueProvider<SharedPrefsDataSource> sharedPrefsDataSourceProvider, ValueProvider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider, ValueProvider<UserRepository> userRepositoryProvider) {
        this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
        this.featureFlagHeaderCacheProvider = featureFlagHeaderCacheProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static DaysInExperimentCounter_Factory create(ValueProvider<SharedPrefsDataSource> sharedPrefsDataSourceProvider, ValueProvider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider, ValueProvider<UserRepository> userRepositoryProvider) {
        return new DaysInExperimentCounter_Factory(sharedPrefsDataSourceProvider, featureFlagHeaderCacheProvider, userRepositoryProvider);
    }

    /**
     * No null checks here. Arguments reach the constructor as given.
     */
    public static DaysInExperimentCounter newInstance(SharedPrefsDataSource sharedPrefsDataSource, FeatureFlagHeaderCache featureFlagHeaderCache, UserRepository userRepository) {
        return new DaysInExperimentCounter(sharedPrefsDataSource, featureFlagHeaderCache, userRepository);
    }

    @Override
    public DaysInExperimentCounter get() {
        return newInstance(this.sharedPrefsDataSourceProvider.get(), this.featureFlagHeaderCacheProvider.get(), this.userRepositoryProvider.get());
    }
}
