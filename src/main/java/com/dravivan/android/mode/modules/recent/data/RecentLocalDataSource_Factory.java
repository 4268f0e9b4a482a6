/*
 * Builds RecentLocalDataSource around a RecentDao from the featuredrecent room package. get()
 * resolves the DAO provider on every call and newInstance passes it to the constructor, so each
 * call yields a new data source.
 */
package com.dravivan.android.mode.modules.recent.data;

import com.dravivan.android.mode.modules.featuredrecent.data.room.RecentDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentLocalDataSource_Factory implements Factory<RecentLocalDataSource> {
  private final Provider<RecentDao> recentDaoProvider;

  public RecentLocalDataSource_Factory(Provider<RecentDao> recentDaoProvider) {
    this.recentDaoProvider = recentDaoProvider;
  }

  @Override
  public RecentLocalDataSource get() {
    return newInstance(recentDaoProvider.get());
  }

  public static RecentLocalDataSource_Factory create(Provider<RecentDao> recentDaoProvider) {
    return new RecentLocalDataSource_Factory(recentDaoProvider);
  }

  public static RecentLocalDataSource newInstance(RecentDao recentDao) {
    return new RecentLocalDataSource(recentDao);
  }
}
