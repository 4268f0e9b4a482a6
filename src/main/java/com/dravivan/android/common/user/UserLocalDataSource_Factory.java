/*
 * Builds UserLocalDataSource objects around a UserSettingDao from the injected provider. The
 * result is one of the inputs UserRepository_Factory needs.
 */
package com.dravivan.android.common.user;

import com.dravivan.android.common.user.room.UserSettingDao;

import javax.inject.Provider;

public final class UserLocalDataSource_Factory implements Provider<UserLocalDataSource> {
  private final Provider<UserSettingDao> userSettingDaoProvider;

  public UserLocalDataSource_Factory(Provider<UserSettingDao> userSettingDaoProvider) {
    this.userSettingDaoProvider = userSettingDaoProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // Queries the DAO provider on each call and wraps the result in a new data source.
    return newInstance(userSettingDaoProvider.get());
  }

  public static UserLocalDataSource_Factory create(
      Provider<UserSettingDao> userSettingDaoProvider) {
    return new UserLocalDataSource_Factory(userSettingDaoProvider);
  }

  /**
   * Constructs without checking the DAO for null here.
   */
  public static UserLocalDataSource newInstance(UserSettingDao userSettingDao) {
    return new UserLocalDataSource(userSettingDao);
  }
}
