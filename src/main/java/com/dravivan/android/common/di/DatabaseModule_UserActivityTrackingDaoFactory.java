/*
 * Provides a UserActivityTrackingDao from the HeadspaceRoomDatabase. The stored provider is read
 * only inside get(), which then passes the database and the stored DatabaseModule to the static
 * userActivityTrackingDao method. That method asks the module for the DAO and null-checks it
 * before returning.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.content.database.dao.UserActivityTrackingDao;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_UserActivityTrackingDaoFactory implements Factory {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_UserActivityTrackingDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * Resolves the database lazily at each request, then reuses the static path so the null check is
   * not duplicated.
   */
  @Override
  public UserActivityTrackingDao get() {
    return userActivityTrackingDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_UserActivityTrackingDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_UserActivityTrackingDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static UserActivityTrackingDao userActivityTrackingDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    UserActivityTrackingDao dao = instance.userActivityTrackingDao(headspaceRoomDatabase);
    // The module must not return null. If it does, NullPointerException is thrown here.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
