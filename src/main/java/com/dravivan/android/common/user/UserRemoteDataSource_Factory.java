/*
 * Builds UserRemoteDataSource objects from a UserApi, an ErrorUtils and a TimeUtils, each taken
 * from its own provider. The three providers are stored once, and each get() reads all of them and
 * hands the values to newInstance. The result feeds UserRepository_Factory.
 */
package com.dravivan.android.common.user;

import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.TimeUtils;

import javax.inject.Provider;

public final class UserRemoteDataSource_Factory implements Provider<UserRemoteDataSource> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  public UserRemoteDataSource_Factory(Provider<UserApi> userApiProvider,
      Provider<ErrorUtils> errorUtilsProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.userApiProvider = userApiProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // Arguments are evaluated left to right, so the UserApi provider is queried first and the
    // TimeUtils provider last; the order must match newInstance's parameters.
    return newInstance(userApiProvider.get(), errorUtilsProvider.get(), timeUtilsProvider.get());
  }

  /**
   * Wraps the three providers without calling them; no dependency is created until get() runs.
   */
  public static UserRemoteDataSource_Factory create(
      Provider<UserApi> userApiProvider,
      Provider<ErrorUtils> errorUtilsProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new UserRemoteDataSource_Factory(userApiProvider, errorUtilsProvider, timeUtilsProvider);
  }

  /**
   * Builds a new data source on every call and performs no null checks here.
   */
  public static UserRemoteDataSource newInstance(UserApi userApi, ErrorUtils errorUtils,
      TimeUtils timeUtils) {
    return new UserRemoteDataSource(userApi, errorUtils, timeUtils);
  }
}
