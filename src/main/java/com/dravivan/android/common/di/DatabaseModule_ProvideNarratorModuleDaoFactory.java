/*
 * Builds a NarratorModuleDao on request. get() obtains the database from the provider and passes
 * it with the module to provideNarratorModuleDao, which calls DatabaseModule and rejects a null
 * DAO. The factory keeps no result, so each get() performs the whole lookup again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a NarratorModuleDao by handing the database to DatabaseModule.provideNarratorModuleDao.
 */
public final class DatabaseModule_ProvideNarratorModuleDaoFactory implements Factory<NarratorModuleDao> {
  private final DatabaseModule module;

  /**
   * The database is requested from here only when get() is called.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideNarratorModuleDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public NarratorModuleDao get() {
    return provideNarratorModuleDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideNarratorModuleDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideNarratorModuleDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static so the DAO can be built from a module and a database already in hand, with no factory.
   */
  public static NarratorModuleDao provideNarratorModuleDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    NarratorModuleDao dao = instance.provideNarratorModuleDao(headspaceRoomDatabase);
    // If the module returns null, this throws and no null NarratorModuleDao is returned.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
