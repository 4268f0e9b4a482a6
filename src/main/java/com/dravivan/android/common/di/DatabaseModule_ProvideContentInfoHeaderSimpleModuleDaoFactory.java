/*
 * Gets the minimal header module DAO for content info from DatabaseModule's "simple" provision,
 * passing it the Room database. An instance keeps the module and a database provider for get();
 * the static method takes a database directly. Both paths end in the same null check.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderMinimalModuleDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a ContentInfoHeaderMinimalModuleDao by handing the database to DatabaseModule.provideContentInfoHeaderSimpleModuleDao.
 */
public final class DatabaseModule_ProvideContentInfoHeaderSimpleModuleDaoFactory implements Factory<ContentInfoHeaderMinimalModuleDao> {
  /**
   * Kept so that every get() can call the module's method again.
   */
  private final DatabaseModule module;

  /**
   * Resolved once per get(); whether each call returns the same database depends on how the
   * component scopes it.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentInfoHeaderSimpleModuleDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public ContentInfoHeaderMinimalModuleDao get() {
    // Nothing is cached here, so repeated calls may return different DAO objects unless the module
    // reuses one.
    return provideContentInfoHeaderSimpleModuleDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContentInfoHeaderSimpleModuleDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideContentInfoHeaderSimpleModuleDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * The method name says "Simple" while the returned type is the minimal DAO, and both come from
   * the module as written.
   */
  public static ContentInfoHeaderMinimalModuleDao provideContentInfoHeaderSimpleModuleDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    ContentInfoHeaderMinimalModuleDao dao = instance.provideContentInfoHeaderSimpleModuleDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
