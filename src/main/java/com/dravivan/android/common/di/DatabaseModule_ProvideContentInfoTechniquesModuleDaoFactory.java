/*
 * Obtains the content info techniques module DAO by giving DatabaseModule the Room database.
 * Constructing or creating the factory only stores references; get() resolves the database
 * provider and funnels into the static method, where both paths share the null check.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a ContentInfoTechniquesModuleDao by handing the database to DatabaseModule.provideContentInfoTechniquesModuleDao.
 */
public final class DatabaseModule_ProvideContentInfoTechniquesModuleDaoFactory implements Factory<ContentInfoTechniquesModuleDao> {
  private final DatabaseModule module;

  /**
   * Resolved once per get(); whether the database is shared across calls is up to the component's
   * scope.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentInfoTechniquesModuleDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public ContentInfoTechniquesModuleDao get() {
    // Each call rebuilds through the module, so this class holds no DAO between calls.
    return provideContentInfoTechniquesModuleDao(module, headspaceRoomDatabaseProvider.get());
  }

  /**
   * Equivalent to the constructor; the graph may use either.
   */
  public static DatabaseModule_ProvideContentInfoTechniquesModuleDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideContentInfoTechniquesModuleDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static, so it can be called with an existing database and no factory.
   */
  public static ContentInfoTechniquesModuleDao provideContentInfoTechniquesModuleDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    ContentInfoTechniquesModuleDao dao = instance.provideContentInfoTechniquesModuleDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
