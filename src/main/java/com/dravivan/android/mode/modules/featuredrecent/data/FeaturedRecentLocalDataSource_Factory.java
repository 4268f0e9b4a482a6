/*
 * Builds FeaturedRecentLocalDataSource for Dagger from two DAO providers. Each time get() is
 * called, it resolves both providers and passes the results to newInstance, which constructs a
 * fresh data source.
 */
package com.dravivan.android.mode.modules.featuredrecent.data;

import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao;
import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeaturedRecentLocalDataSource_Factory implements Factory {
    private final Provider<RecentDao> recentDaoProvider;

    private final Provider<FeaturedDao> featuredDaoProvider;

    public FeaturedRecentLocalDataSource_Factory(Provider<RecentDao> recentDaoProvider, Provider<FeaturedDao> featuredDaoProvider) {
        this.recentDaoProvider = recentDaoProvider;
        this.featuredDaoProvider = featuredDaoProvider;
    }

    @Override
    public FeaturedRecentLocalDataSource get() {
        // The recent DAO is resolved and passed before the featured DAO, matching the
        // constructor's parameter order.
        FeaturedRecentLocalDataSource result = newInstance(recentDaoProvider.get(), featuredDaoProvider.get());
        return result;
    }

    /**
     * Wraps the two providers without resolving them; nothing is fetched until get() is called.
     */
    public static FeaturedRecentLocalDataSource_Factory create(Provider<RecentDao> recentDaoProvider,
            Provider<FeaturedDao> featuredDaoProvider) {
        FeaturedRecentLocalDataSource_Factory _factory = new FeaturedRecentLocalDataSource_Factory(recentDaoProvider, featuredDaoProvider);
        return _factory;
    }

    /**
     * Usable without providers when both DAOs are already at hand.
     */
    public static FeaturedRecentLocalDataSource newInstance(RecentDao recentDao,
            FeaturedDao featuredDao) {
        FeaturedRecentLocalDataSource _featuredRecentLocalDataSource = new FeaturedRecentLocalDataSource(recentDao, featuredDao);
        return _featuredRecentLocalDataSource;
    }
}
