/*
 * Builds FeaturedRecentRemoteDataSource for Dagger. The factory keeps one provider for the API and
 * one for the ErrorManager. Each get() resolves both and passes them to newInstance, which
 * constructs a new data source on every call.
 */
package com.dravivan.android.mode.modules.featuredrecent.data;

import com.dravivan.android.core.common.error.ErrorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeaturedRecentRemoteDataSource_Factory implements Factory {
    private final Provider<FeaturedRecentApi> featuredRecentApiProvider;

    private final Provider<ErrorManager> errorManagerProvider;

    public FeaturedRecentRemoteDataSource_Factory(Provider<FeaturedRecentApi> featuredRecentApiProvider,
            Provider<ErrorManager> errorManagerProvider) {
        this.featuredRecentApiProvider = featuredRecentApiProvider;
        this.errorManagerProvider = errorManagerProvider;
    }

    @Override
    public FeaturedRecentRemoteDataSource get() {
        // The API comes first and the error manager second, matching the constructor's parameter
        // order.
        FeaturedRecentRemoteDataSource result = newInstance(featuredRecentApiProvider.get(), errorManagerProvider.get());
        return result;
    }

    /**
     * Only wraps the providers; neither is resolved until get() runs.
     */
    public static FeaturedRecentRemoteDataSource_Factory create(
            Provider<FeaturedRecentApi> featuredRecentApiProvider, Provider<ErrorManager> errorManagerProvider) {
        FeaturedRecentRemoteDataSource_Factory _factory = new FeaturedRecentRemoteDataSource_Factory(featuredRecentApiProvider, errorManagerProvider);
        return _factory;
    }

    /**
     * Direct construction from already resolved dependencies, bypassing the providers.
     */
    public static FeaturedRecentRemoteDataSource newInstance(
            FeaturedRecentApi featuredRecentApi, ErrorManager errorManager) {
        FeaturedRecentRemoteDataSource _featuredRecentRemoteDataSource = new FeaturedRecentRemoteDataSource(featuredRecentApi, errorManager);
        return _featuredRecentRemoteDataSource;
    }
}
