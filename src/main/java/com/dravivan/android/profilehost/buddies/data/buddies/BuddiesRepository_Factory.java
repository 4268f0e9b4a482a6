/*
 * Builds a `BuddiesRepository` for dependency injection from five providers: remote source, local
 * source, user repository, shared-prefs source and application. The factory keeps only the
 * providers and no repository, so each `get()` builds a new repository. Whether the dependencies
 * themselves are shared or fresh depends entirely on the providers passed in. `create` wraps the
 * providers. `newInstance` builds from values that are already resolved, and `get()` routes
 * through it so both paths construct the repository the same way.
 */
package com.dravivan.android.profilehost.buddies.data.buddies;

import android.app.Application;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.profilehost.buddies.data.buddies.database.BuddiesLocalDataSource;
import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesRemoteDataSource;

import javax.inject.Provider;

public final class BuddiesRepository_Factory implements Provider {
  /**
   * The five provider fields are stored as given and are not checked for null, so a null provider
   * only fails later, when `get()` calls it.
   */
  private final Provider<BuddiesRemoteDataSource> buddiesRemoteDataSourceProvider;

  private final Provider<BuddiesLocalDataSource> buddiesLocalDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  private final Provider<Application> appProvider;

  public BuddiesRepository_Factory(Provider<BuddiesRemoteDataSource> buddiesRemoteDataSourceProvider,
      Provider<BuddiesLocalDataSource> buddiesLocalDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<Application> appProvider) {
    this.buddiesRemoteDataSourceProvider = buddiesRemoteDataSourceProvider;
    this.buddiesLocalDataSourceProvider = buddiesLocalDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.appProvider = appProvider;
  }

  public static BuddiesRepository_Factory create(
      Provider<BuddiesRemoteDataSource> buddiesRemoteDataSourceProvider,
      Provider<BuddiesLocalDataSource> buddiesLocalDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<Application> appProvider) {
    return new BuddiesRepository_Factory(buddiesRemoteDataSourceProvider, buddiesLocalDataSourceProvider, userRepositoryProvider, prefsDataSourceProvider, appProvider);
  }

  /**
   * This path skips the providers entirely, so the caller owns where each dependency comes from
   * and whether it is shared.
   */
  public static BuddiesRepository newInstance(BuddiesRemoteDataSource buddiesRemoteDataSource,
      BuddiesLocalDataSource buddiesLocalDataSource, UserRepository userRepository,
      SharedPrefsDataSource prefsDataSource, Application app) {
    return new BuddiesRepository(buddiesRemoteDataSource, buddiesLocalDataSource, userRepository, prefsDataSource, app);
  }

  @Override
  public BuddiesRepository get() {
    // Each provider is asked for a value on every call, in the constructor's argument order. Two
    // calls therefore yield two distinct repositories, even when a provider returns the same
    // dependency both times.
    return newInstance(buddiesRemoteDataSourceProvider.get(), buddiesLocalDataSourceProvider.get(), userRepositoryProvider.get(), prefsDataSourceProvider.get(), appProvider.get());
  }
}
