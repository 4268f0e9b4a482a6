/*
 * Builds a UserSettingDao on request. get() reads the database from its provider, then
 * provideUserSettingDao asks DatabaseModule for the DAO and checks it for null. No result is kept,
 * so every get() repeats both the provider call and the module call.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.core.common.user.room.UserSettingDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a UserSettingDao by handing the database to DatabaseModule.provideUserSettingDao.
 */
public final class DatabaseModule_ProvideUserSettingDaoFactory implements Factory<UserSettingDao> {
  private final DatabaseModule module;

  /**
   * Only read inside get(), so building the factory does not fetch the database.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideUserSettingDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public UserSettingDao get() {
    return provideUserSettingDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUserSettingDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideUserSettingDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static so the DAO can be produced from a module and a database directly.
   */
  public static UserSettingDao provideUserSettingDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    UserSettingDao dao = instance.provideUserSettingDao(headspaceRoomDatabase);
    // A null UserSettingDao from the module throws here instead of being returned to its user.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
