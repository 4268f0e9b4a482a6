/*
 * Assembles UserRepository objects for Dagger from seven collaborators: shared preferences, the
 * local and remote user data sources, the two user mappers, a local user repository and Android's
 * TelephonyManager. The constructor and create() only store providers, so no dependency is
 * resolved until get() runs. get() then resolves all seven providers and hands the values to
 * newInstance, which forwards them to the UserRepository constructor in a fixed order.
 */
package com.dravivan.android.core.common.user;

import android.telephony.TelephonyManager;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper;
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRepository_Factory implements Factory {
  /**
   * Each field holds a provider rather than a value and is read only inside get(), so resolution
   * waits until a UserRepository is actually requested.
   */
  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<EntityToRequestMapper> entityToRequestMapperProvider;

  private final Provider<ResponseToEntityMapper> responseToEntityMapperProvider;

  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * Stores the providers without calling any of them; building this factory has no side effects on
   * the dependencies.
   */
  public UserRepository_Factory(
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<EntityToRequestMapper> entityToRequestMapperProvider,
      Provider<ResponseToEntityMapper> responseToEntityMapperProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.entityToRequestMapperProvider = entityToRequestMapperProvider;
    this.responseToEntityMapperProvider = responseToEntityMapperProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  /**
   * All seven parameters have distinct element types, so passing them in the wrong order fails to
   * compile instead of silently miswiring the repository.
   */
  public static UserRepository_Factory create(
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<EntityToRequestMapper> entityToRequestMapperProvider,
      Provider<ResponseToEntityMapper> responseToEntityMapperProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new UserRepository_Factory(prefsDataSourceProvider, userLocalDataSourceProvider, userRemoteDataSourceProvider, entityToRequestMapperProvider, responseToEntityMapperProvider, userLocalRepositoryProvider, telephonyManagerProvider);
  }

  /**
   * Builds a UserRepository from values that are already resolved. The seven arguments reach the
   * constructor unchanged and in the same order, so a caller outside Dagger can wire it by hand.
   */
  public static UserRepository newInstance(SharedPrefsDataSource prefsDataSource,
      UserLocalDataSource userLocalDataSource, UserRemoteDataSource userRemoteDataSource,
      EntityToRequestMapper entityToRequestMapper,
      ResponseToEntityMapper responseToEntityMapper, UserLocalRepository userLocalRepository,
      TelephonyManager telephonyManager) {
    return new UserRepository(prefsDataSource, userLocalDataSource, userRemoteDataSource, entityToRequestMapper, responseToEntityMapper, userLocalRepository, telephonyManager);
  }

  @Override
  public UserRepository get() {
    // Providers are resolved left to right, prefs first and TelephonyManager last. If any of them
    // throws, the later ones are not queried and no UserRepository is built.
    return newInstance(prefsDataSourceProvider.get(), userLocalDataSourceProvider.get(), userRemoteDataSourceProvider.get(), entityToRequestMapperProvider.get(), responseToEntityMapperProvider.get(), userLocalRepositoryProvider.get(), telephonyManagerProvider.get());
  }
}
