package com.dravivan.android.common.user;

import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.TimeUtils;

import unnamed.Provider;

/**
 * Builds a new UserRemoteDataSource on every get() from a UserApi, an ErrorUtils and a TimeUtils.
 */
public final class UserRemoteDataSource_Factory implements Provider<UserRemoteDataSource> {
  private final unnamed.Provider<UserApi> userApiProvider;

  private final unnamed.Provider<ErrorUtils> errorUtilsProvider;

  private final unnamed.Provider<TimeUtils> timeUtilsProvider;

  public UserRemoteDataSource_Factory(unnamed.Provider<UserApi> userApiProvider,
      unnamed.Provider<ErrorUtils> errorUtilsProvider,
      unnamed.Provider<TimeUtils> timeUtilsProvider) {
    this.userApiProvider = userApiProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // Java evaluates the three provider calls left to right, matching the constructor's parameter
    // order. If one throws, the later ones are not called.
    return newInstance(userApiProvider.get(), errorUtilsProvider.get(), timeUtilsProvider.get());
  }

  public static UserRemoteDataSource_Factory create(
      unnamed.Provider<UserApi> userApiProvider,
      unnamed.Provider<ErrorUtils> errorUtilsProvider,
      unnamed.Provider<TimeUtils> timeUtilsProvider) {
    return new UserRemoteDataSource_Factory(userApiProvider, errorUtilsProvider, timeUtilsProvider);
  }

  public static UserRemoteDataSource newInstance(UserApi userApi, ErrorUtils errorUtils,
      TimeUtils timeUtils) {
    return new UserRemoteDataSource(userApi, errorUtils, timeUtils);
  }
}
