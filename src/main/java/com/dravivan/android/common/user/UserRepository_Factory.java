/*
 * Assembles UserRepository from eight dependencies, each taken from its own provider. Several of
 * them come from sibling factories in this package: UserLocalDataSource, UserRemoteDataSource,
 * UserLocalRepository and UserLanguageRepository. SharedPrefsDataSource reaches the repository
 * directly and also through UserLocalRepository and UserLanguageRepository. The providers are
 * stored once, and each get() reads every one of them and passes the values to newInstance.
 */
package com.dravivan.android.common.user;

import android.telephony.TelephonyManager;

import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.user.mappers.EntityToRequestMapper;
import com.dravivan.android.common.user.mappers.ResponseToEntityMapper;

import javax.inject.Provider;

public final class UserRepository_Factory implements Provider<UserRepository> {
  /**
   * Each provider field is read only in get(), once per call; none of them is called during
   * construction or in create().
   */
  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<EntityToRequestMapper> entityToRequestMapperProvider;

  private final Provider<ResponseToEntityMapper> responseToEntityMapperProvider;

  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

  /**
   * Stores the eight providers in the order given, so a caller passing them out of order gets a
   * type error only where the types differ.
   */
  public UserRepository_Factory(Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<EntityToRequestMapper> entityToRequestMapperProvider,
      Provider<ResponseToEntityMapper> responseToEntityMapperProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider) {
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.entityToRequestMapperProvider = entityToRequestMapperProvider;
    this.responseToEntityMapperProvider = responseToEntityMapperProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // All eight providers are queried left to right on each call, and a new UserRepository is
    // built, so nothing is cached here. If a parameter is added or moved, this argument list,
    // create(), the constructor and newInstance must all change together, because each one relies
    // on the same positional order.
    return newInstance(prefsDataSourceProvider.get(), userLocalDataSourceProvider.get(), userRemoteDataSourceProvider.get(), entityToRequestMapperProvider.get(), responseToEntityMapperProvider.get(), userLocalRepositoryProvider.get(), telephonyManagerProvider.get(), userLanguageRepositoryProvider.get());
  }

  /**
   * Same parameter order as the constructor.
   */
  public static UserRepository_Factory create(
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<EntityToRequestMapper> entityToRequestMapperProvider,
      Provider<ResponseToEntityMapper> responseToEntityMapperProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider) {
    return new UserRepository_Factory(prefsDataSourceProvider, userLocalDataSourceProvider, userRemoteDataSourceProvider, entityToRequestMapperProvider, responseToEntityMapperProvider, userLocalRepositoryProvider, telephonyManagerProvider, userLanguageRepositoryProvider);
  }

  /**
   * Forwards its arguments to the UserRepository constructor in the same positional order,
   * building a new repository on each call without null checks.
   */
  public static UserRepository newInstance(SharedPrefsDataSource prefsDataSource,
      UserLocalDataSource localDataSource, UserRemoteDataSource remoteDataSource,
      EntityToRequestMapper entityToRequestMapper,
      ResponseToEntityMapper responseToEntityMapper,
      UserLocalRepository userLocalRepository, TelephonyManager telephonyManager,
      UserLanguageRepository userLanguageRepository) {
    return new UserRepository(prefsDataSource, localDataSource, remoteDataSource, entityToRequestMapper, responseToEntityMapper, userLocalRepository, telephonyManager, userLanguageRepository);
  }
}
