/*
 * Builds a WakeUpDao on request. get() takes the database from the held provider, then
 * provideWakeUpDao asks DatabaseModule for the DAO and rejects null. Nothing is stored between
 * calls, so every get() goes through both steps again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a WakeUpDao by handing the database to DatabaseModule.provideWakeUpDao.
 */
public final class DatabaseModule_ProvideWakeUpDaoFactory implements Factory<WakeUpDao> {
  private final DatabaseModule module;

  /**
   * Consulted only in get(), so the factory's construction does not fetch the database.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideWakeUpDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public WakeUpDao get() {
    return provideWakeUpDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideWakeUpDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideWakeUpDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static so a module and database already in hand suffice, with no factory.
   */
  public static WakeUpDao provideWakeUpDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    WakeUpDao dao = instance.provideWakeUpDao(headspaceRoomDatabase);
    // A null WakeUpDao from the module throws here instead of being injected.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
