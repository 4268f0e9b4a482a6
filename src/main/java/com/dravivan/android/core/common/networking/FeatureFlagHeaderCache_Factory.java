/*
 * Dagger factory that builds a FeatureFlagHeaderCache from three providers: the local experimenter
 * data source, the local user repository and a logger. create() only stores the providers. get()
 * asks each provider for a value at call time and forwards the values to newInstance in
 * constructor order.
 */
package com.dravivan.android.core.common.networking;

import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource;
import com.dravivan.android.core.common.user.UserLocalRepository;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureFlagHeaderCache_Factory implements Factory {
    private final Provider<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider;

    private final Provider<UserLocalRepository> userLocalRepositoryProvider;

    private final Provider<Logger> loggerProvider;

    public FeatureFlagHeaderCache_Factory(
            Provider<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider,
            Provider<UserLocalRepository> userLocalRepositoryProvider,
            Provider<Logger> loggerProvider) {
        this.experimenterLocalDataSourceProvider = experimenterLocalDataSourceProvider;
        this.userLocalRepositoryProvider = userLocalRepositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public FeatureFlagHeaderCache get() {
        // Each call builds a new FeatureFlagHeaderCache; the instances it receives are shared only
        // if the providers cache them.
        return newInstance(experimenterLocalDataSourceProvider.get(), userLocalRepositoryProvider.get(), loggerProvider.get());
    }

    public static FeatureFlagHeaderCache_Factory create(
            Provider<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider,
            Provider<UserLocalRepository> userLocalRepositoryProvider,
            Provider<Logger> loggerProvider) {
        return new FeatureFlagHeaderCache_Factory(experimenterLocalDataSourceProvider, userLocalRepositoryProvider, loggerProvider);
    }

    /**
     * Builds directly from dependencies that are already resolved, without going through
     * providers.
     */
    public static FeatureFlagHeaderCache newInstance(ExperimenterLocalDataSource experimenterLocalDataSource,
            UserLocalRepository userLocalRepository, Logger logger) {
        return new FeatureFlagHeaderCache(experimenterLocalDataSource, userLocalRepository, logger);
    }
}
