/*
 * Supplies ExperimenterManager instances to the dependency graph from five providers:
 * StatsigExperimenter, UserRepository, SharedPrefsDataSource, FeatureFlagHeaderCache and
 * DaysInExperimentCounter. create() or the constructor only stores the providers; get() pulls one
 * value from each and hands them to newInstance(), which calls the ExperimenterManager
 * constructor. Nothing is cached here, so each get() builds a new manager.
 */
package com.dravivan.android.core.common.experimenter;

import com.dravivan.android.core.common.experimenter.helpers.DaysInExperimentCounter;
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExperimenterManager_Factory implements Factory {
    private final Provider<DaysInExperimentCounter> daysInExperimentCounterProvider;
    private final Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;
    private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;
    private final Provider<StatsigExperimenter> statsigExperimenterProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Fields are declared alphabetically, but parameters follow the ExperimenterManager
     * constructor's order. create() passes them on by position, so both lists must stay aligned
     * with that constructor.
     */
    public ExperimenterManager_Factory(Provider<StatsigExperimenter> statsigExperimenterProvider, Provider<UserRepository> userRepositoryProvider, Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider, Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider, Provider<DaysInExperimentCounter> daysInExperimentCounterProvider) {
        this.statsigExperimenterProvider = statsigExperimenterProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
        this.featureFlagHeaderCacheProvider = featureFlagHeaderCacheProvider;
        this.daysInExperimentCounterProvider = daysInExperimentCounterProvider;
    }

    public static ExperimenterManager_Factory create(Provider<StatsigExperimenter> statsigExperimenterProvider, Provider<UserRepository> userRepositoryProvider, Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider, Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider, Provider<DaysInExperimentCounter> daysInExperimentCounterProvider) {
        return new ExperimenterManager_Factory(statsigExperimenterProvider, userRepositoryProvider, sharedPrefsDataSourceProvider, featureFlagHeaderCacheProvider, daysInExperimentCounterProvider);
    }

    /**
     * Builds a manager from values already obtained, bypassing the providers; the arguments reach
     * the constructor unchanged.
     */
    public static ExperimenterManager newInstance(StatsigExperimenter statsigExperimenter, UserRepository userRepository, SharedPrefsDataSource sharedPrefsDataSource, FeatureFlagHeaderCache featureFlagHeaderCache, DaysInExperimentCounter daysInExperimentCounter) {
        return new ExperimenterManager(statsigExperimenter, userRepository, sharedPrefsDataSource, featureFlagHeaderCache, daysInExperimentCounter);
    }

    @Override
    public ExperimenterManager get() {
        // Arguments are evaluated left to right, so the providers are asked in parameter order. A
        // provider that throws stops the call before later providers are touched and before any
        // manager exists.
        return newInstance(this.statsigExperimenterProvider.get(), this.userRepositoryProvider.get(), this.sharedPrefsDataSourceProvider.get(), this.featureFlagHeaderCacheProvider.get(), this.daysInExperimentCounterProvider.get());
    }
}
