/*
 * Builds a BuddiesLocalDataSource from a BuddyDao and the Application. Each get() asks both
 * providers and constructs a new data source. That makes the DAO instance, for example a
 * BuddyDao_Impl bound to a Room database, the part likely to be shared, depending on its
 * provider's scope.
 */
package com.dravivan.android.core.common.profile.buddies.data.database;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuddiesLocalDataSource_Factory
    implements Factory {

  private final Provider<BuddyDao> buddyDaoProvider;

  private final Provider<Application> appProvider;

  public BuddiesLocalDataSource_Factory(Provider<BuddyDao> buddyDaoProvider, Provider<Application> appProvider) {
    this.buddyDaoProvider = buddyDaoProvider;
    this.appProvider = appProvider;
  }

  @Override
  public BuddiesLocalDataSource get() {
    // A new local data source on every call; the DAO comes from its provider each time.
    return newInstance(buddyDaoProvider.get(), appProvider.get());
  }

  public static BuddiesLocalDataSource_Factory create(Provider<BuddyDao> buddyDaoProvider,
      Provider<Application> appProvider) {
    return new BuddiesLocalDataSource_Factory(buddyDaoProvider, appProvider);
  }

  public static BuddiesLocalDataSource newInstance(BuddyDao buddyDao, Application app) {
    return new BuddiesLocalDataSource(buddyDao, app);
  }
}
