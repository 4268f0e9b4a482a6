/*
 * Supplies `BuddiesLocalDataSource` instances. On every `get()` it resolves a `BuddyDao` and an
 * `Application` from its two providers and passes them through `newInstance` to the constructor,
 * so each call yields a new data source.
 */
package com.dravivan.android.profilehost.buddies.data.buddies.database;

import android.app.Application;

import javax.inject.Provider;

public final class BuddiesLocalDataSource_Factory implements Provider {
  private final Provider<BuddyDao> buddyDaoProvider;

  private final Provider<Application> appProvider;

  public BuddiesLocalDataSource_Factory(Provider<BuddyDao> buddyDaoProvider,
      Provider<Application> appProvider) {
    this.buddyDaoProvider = buddyDaoProvider;
    this.appProvider = appProvider;
  }

  public static BuddiesLocalDataSource_Factory create(Provider<BuddyDao> buddyDaoProvider,
      Provider<Application> appProvider) {
    return new BuddiesLocalDataSource_Factory(buddyDaoProvider, appProvider);
  }

  /**
   * This builds directly from resolved values, for callers that already hold the DAO and
   * application.
   */
  public static BuddiesLocalDataSource newInstance(BuddyDao buddyDao, Application app) {
    return new BuddiesLocalDataSource(buddyDao, app);
  }

  @Override
  public BuddiesLocalDataSource get() {
    return newInstance(buddyDaoProvider.get(), appProvider.get());
  }
}
