/*
 * Builds a BuddiesRepository that combines a remote and a local buddies data source with the user
 * repository, shared preferences and the Application. get() resolves each Provider freshly and
 * passes the results to newInstance in constructor order, so every call returns a new repository
 * object. The local data source provider may itself build through BuddiesLocalDataSource_Factory.
 * In that case each repository here can receive its own local source unless that binding is
 * scoped.
 */
package com.dravivan.android.core.common.profile.buddies.data;

import android.app.Application;

import com.dravivan.android.core.common.profile.buddies.data.database.BuddiesLocalDataSource;
import com.dravivan.android.core.common.profile.buddies.data.network.BuddiesRemoteDataSource;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuddiesRepository_Factory implements Factory {
  private final Provider<BuddiesRemoteDataSource> buddiesRemoteDataSourceProvider;

  private final Provider<BuddiesLocalDataSource> buddiesLocalDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  /**
   * The Application is injected rather than an Activity context, so the repository holds a context
   * that lives as long as the process.
   */
  private final Provider<Application> appProvider;

  public BuddiesRepository_Factory(
      Provider<BuddiesRemoteDataSource> buddiesRemoteDataSourceProvider,
      Provider<BuddiesLocalDataSource> buddiesLocalDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider, Provider<Application> appProvider) {
    this.buddiesRemoteDataSourceProvider = buddiesRemoteDataSourceProvider;
    this.buddiesLocalDataSourceProvider = buddiesLocalDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.appProvider = appProvider;
  }

  @Override
  public BuddiesRepository get() {
    // The five providers are asked in the same sequence as the fields. If any provider throws, no
    // repository is created and the exception reaches the caller of get().
    return newInstance(buddiesRemoteDataSourceProvider.get(), buddiesLocalDataSourceProvider.get(), userRepositoryProvider.get(), prefsDataSourceProvider.get(), appProvider.get());
  }

  public static BuddiesRepository_Factory create(
      Provider<BuddiesRemoteDataSource> buddiesRemoteDataSourceProvider,
      Provider<BuddiesLocalDataSource> buddiesLocalDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider, Provider<Application> appProvider) {
    return new BuddiesRepository_Factory(buddiesRemoteDataSourceProvider, buddiesLocalDataSourceProvider, userRepositoryProvider, prefsDataSourceProvider, appProvider);
  }

  /**
   * Builds the repository directly from concrete values, useful where providers are not available.
   * The order is remote source, local source, user repository, preferences, Application.
   */
  public static BuddiesRepository newInstance(
      BuddiesRemoteDataSource buddiesRemoteDataSource,
      BuddiesLocalDataSource buddiesLocalDataSource, UserRepository userRepository,
      SharedPrefsDataSource prefsDataSource, Application app) {
    return new BuddiesRepository(buddiesRemoteDataSource, buddiesLocalDataSource, userRepository, prefsDataSource, app);
  }
}
