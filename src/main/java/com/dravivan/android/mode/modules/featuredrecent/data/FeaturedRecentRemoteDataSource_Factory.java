package com.dravivan.android.mode.modules.featuredrecent.data;

import com.dravivan.android.core.common.error.ErrorManager;

import unnamed.i06;
import unnamed.j06;

/**
 * Builds a FeaturedRecentRemoteDataSource from an API provider and an ErrorManager provider. Each
 * get() yields a new instance.
 */
public final class FeaturedRecentRemoteDataSource_Factory implements i06 {
    private final j06<FeaturedRecentApi> featuredRecentApiProvider;

    private final j06<ErrorManager> errorManagerProvider;

    public FeaturedRecentRemoteDataSource_Factory(j06<FeaturedRecentApi> featuredRecentApiProvider,
            j06<ErrorManager> errorManagerProvider) {
        this.featuredRecentApiProvider = featuredRecentApiProvider;
        this.errorManagerProvider = errorManagerProvider;
    }

    @Override
    public FeaturedRecentRemoteDataSource get() {
        FeaturedRecentRemoteDataSource result = newInstance(featuredRecentApiProvider.get(), errorManagerProvider.get());
        return result;
    }

    public static FeaturedRecentRemoteDataSource_Factory create(
            j06<FeaturedRecentApi> featuredRecentApiProvider, j06<ErrorManager> errorManagerProvider) {
        FeaturedRecentRemoteDataSource_Factory _factory = new FeaturedRecentRemoteDataSource_Factory(featuredRecentApiProvider, errorManagerProvider);
        return _factory;
    }

    /**
     * This constructs directly from existing values, passed as the API first and then
     * errorManager, without consulting any provider.
     */
    public static FeaturedRecentRemoteDataSource newInstance(
            FeaturedRecentApi featuredRecentApi, ErrorManager errorManager) {
        FeaturedRecentRemoteDataSource _featuredRecentRemoteDataSource = new FeaturedRecentRemoteDataSource(featuredRecentApi, errorManager);
        return _featuredRecentRemoteDataSource;
    }
}
