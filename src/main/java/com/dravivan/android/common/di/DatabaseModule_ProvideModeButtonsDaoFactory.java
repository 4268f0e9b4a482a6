/*
 * Builds a ModeButtonsDao on request. get() reads the database from its provider, then
 * provideModeButtonsDao asks DatabaseModule for the DAO and refuses null. Nothing is cached
 * between calls, so every get() reaches the provider and the module again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.modesbuttons.data.local.ModeButtonsDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a ModeButtonsDao by handing the database to DatabaseModule.provideModeButtonsDao.
 */
public final class DatabaseModule_ProvideModeButtonsDaoFactory implements Factory<ModeButtonsDao> {
  private final DatabaseModule module;

  /**
   * Only consulted inside get(), so creating the factory leaves the database untouched.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideModeButtonsDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ModeButtonsDao get() {
    return provideModeButtonsDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideModeButtonsDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideModeButtonsDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static path for callers that already have both the module and the database.
   */
  public static ModeButtonsDao provideModeButtonsDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    ModeButtonsDao dao = instance.provideModeButtonsDao(headspaceRoomDatabase);
    // A null ModeButtonsDao from the module ends in an exception here rather than reaching its
    // user.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
