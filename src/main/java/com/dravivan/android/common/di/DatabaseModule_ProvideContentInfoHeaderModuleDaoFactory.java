/*
 * Gets the content info header module DAO from DatabaseModule by handing it the Room database. Two
 * paths reach it: get() on an instance that keeps the module and a database provider, or the
 * static method with a database the caller already has. Both paths go through the same null check.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a ContentInfoHeaderModuleDao by handing the database to DatabaseModule.provideContentInfoHeaderModuleDao.
 */
public final class DatabaseModule_ProvideContentInfoHeaderModuleDaoFactory implements Factory<ContentInfoHeaderModuleDao> {
  private final DatabaseModule module;

  /**
   * get() resolves this provider once per call; whether that yields the same database each time
   * depends on the component's scoping.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentInfoHeaderModuleDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public ContentInfoHeaderModuleDao get() {
    // Nothing is cached here, so the module method runs again on every call.
    return provideContentInfoHeaderModuleDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContentInfoHeaderModuleDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideContentInfoHeaderModuleDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static, so a caller with a database in hand can skip building a factory.
   */
  public static ContentInfoHeaderModuleDao provideContentInfoHeaderModuleDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    ContentInfoHeaderModuleDao dao = instance.provideContentInfoHeaderModuleDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
