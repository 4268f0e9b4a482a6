/*
 * Creates UserLocalDataSource objects for Dagger, each built around a UserSettingDao that is
 * fetched from the held provider when get() runs.
 */
package com.dravivan.android.core.common.user;

import com.dravivan.android.core.common.user.room.UserSettingDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLocalDataSource_Factory implements Factory {
  private final Provider<UserSettingDao> userSettingDaoProvider;

  public UserLocalDataSource_Factory(Provider<UserSettingDao> userSettingDaoProvider) {
    this.userSettingDaoProvider = userSettingDaoProvider;
  }

  public static UserLocalDataSource_Factory create(Provider<UserSettingDao> userSettingDaoProvider) {
    return new UserLocalDataSource_Factory(userSettingDaoProvider);
  }

  /**
   * Builds the data source from a DAO the caller already holds, without going through the
   * provider.
   */
  public static UserLocalDataSource newInstance(UserSettingDao userSettingDao) {
    return new UserLocalDataSource(userSettingDao);
  }

  @Override
  public UserLocalDataSource get() {
    // The DAO is looked up here rather than in the constructor, so it is resolved only when a data
    // source is requested.
    return newInstance(userSettingDaoProvider.get());
  }
}
