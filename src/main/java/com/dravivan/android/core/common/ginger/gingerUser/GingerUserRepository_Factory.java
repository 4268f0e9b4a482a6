/*
 * Builds GingerUserRepository objects from six javax.inject providers. The static create method
 * stores them, and each get call reads every provider once and forwards the six values to
 * newInstance, which calls the constructor. No instance is cached here, so two get calls build two
 * repositories. Whether the dependencies themselves are shared depends on the providers passed to
 * create.
 */
package com.dravivan.android.core.common.ginger.gingerUser;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;

import javax.inject.Provider;

public final class GingerUserRepository_Factory implements Provider<GingerUserRepository> {
  private final Provider<GingerUserRemoteDataSource> gingerUserRemoteDataSourceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

  /**
   * Typed only as String, so the caller of create decides which string arrives as the app version
   * name.
   */
  private final Provider<String> appVersionNameProvider;

  private GingerUserRepository_Factory(
      Provider<GingerUserRemoteDataSource> gingerUserRemoteDataSourceProvider,
      Provider<Logger> loggerProvider, Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<String> appVersionNameProvider) {
    this.gingerUserRemoteDataSourceProvider = gingerUserRemoteDataSourceProvider;
    this.loggerProvider = loggerProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
    this.appVersionNameProvider = appVersionNameProvider;
  }

  @Override
  public GingerUserRepository get() {
    // Arguments are passed by position, so this order must stay in step with the parameter order
    // of newInstance and of the constructor. Two of the six share no type with another, but
    // reordering the String or swapping same-typed arguments would still compile and silently
    // misplace values.
    return newInstance(gingerUserRemoteDataSourceProvider.get(), loggerProvider.get(), prefsDataSourceProvider.get(), timeUtilsProvider.get(), userLanguageRepositoryProvider.get(), appVersionNameProvider.get());
  }

  public static GingerUserRepository_Factory create(
      Provider<GingerUserRemoteDataSource> gingerUserRemoteDataSourceProvider,
      Provider<Logger> loggerProvider, Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<String> appVersionNameProvider) {
    return new GingerUserRepository_Factory(gingerUserRemoteDataSourceProvider, loggerProvider, prefsDataSourceProvider, timeUtilsProvider, userLanguageRepositoryProvider, appVersionNameProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can build a repository directly without any
   * providers.
   */
  public static GingerUserRepository newInstance(
      GingerUserRemoteDataSource gingerUserRemoteDataSource, Logger logger,
      SharedPrefsDataSource prefsDataSource, TimeUtils timeUtils,
      UserLanguageRepository userLanguageRepository, String appVersionName) {
    return new GingerUserRepository(gingerUserRemoteDataSource, logger, prefsDataSource, timeUtils, userLanguageRepository, appVersionName);
  }
}
