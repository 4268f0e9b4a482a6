/*
 * Builds a HeroDao on request. get() pulls the database from its provider and hands it with the
 * module to provideHeroDao, which calls DatabaseModule and refuses a null result. The factory
 * stores no DAO, so every get() calls the module again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.hero.data.room.dao.HeroDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a HeroDao by handing the database to DatabaseModule.provideHeroDao.
 */
public final class DatabaseModule_ProvideHeroDaoFactory implements Factory<HeroDao> {
  private final DatabaseModule module;

  /**
   * The database is not requested until get() runs.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideHeroDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public HeroDao get() {
    return provideHeroDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideHeroDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideHeroDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Usable without a factory instance when the module and database are already at hand.
   */
  public static HeroDao provideHeroDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    HeroDao dao = instance.provideHeroDao(headspaceRoomDatabase);
    // Null from the module becomes an exception here, so no null HeroDao leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
