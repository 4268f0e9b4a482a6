package com.dravivan.android.core.common.user;

import com.dravivan.android.core.common.user.room.UserSettingDao;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

/**
 * Supplies a UserLocalDataSource backed by whatever UserSettingDao the provider returns.
 */
public final class UserLocalDataSource_Factory implements DependencyFactory {
  private final DependencyProvider<UserSettingDao> userSettingDaoProvider;

  public UserLocalDataSource_Factory(DependencyProvider<UserSettingDao> userSettingDaoProvider) {
    this.userSettingDaoProvider = userSettingDaoProvider;
  }

  public static UserLocalDataSource_Factory create(DependencyProvider<UserSettingDao> userSettingDaoProvider) {
    return new UserLocalDataSource_Factory(userSettingDaoProvider);
  }

  public static UserLocalDataSource newInstance(UserSettingDao userSettingDao) {
    return new UserLocalDataSource(userSettingDao);
  }

  /**
   * The DAO is fetched at each get(), not at construction, so the provider is read only when an
   * instance is requested.
   */
  @Override
  public UserLocalDataSource get() {
    return newInstance(userSettingDaoProvider.get());
  }
}
