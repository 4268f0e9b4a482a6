/*
 * Creates a ContentInfoDownloadModuleDao by passing the database from the stored provider to
 * DatabaseModule.provideContentInfoDownloadModuleDao. get() supplies the database and module to
 * the static method, which calls the module and null-checks the result; create builds the factory
 * from the same pair the constructor takes.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * As a Factory, this is what the injection graph calls get() on when a
 * ContentInfoDownloadModuleDao is needed.
 */
public final class DatabaseModule_ProvideContentInfoDownloadModuleDaoFactory implements Factory<ContentInfoDownloadModuleDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentInfoDownloadModuleDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ContentInfoDownloadModuleDao get() {
    // The database is obtained at request time, not when the factory is created.
    return provideContentInfoDownloadModuleDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContentInfoDownloadModuleDaoFactory create(
      DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideContentInfoDownloadModuleDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ContentInfoDownloadModuleDao provideContentInfoDownloadModuleDao(
      DatabaseModule instance, HeadspaceRoomDatabase headspaceRoomDatabase) {
    ContentInfoDownloadModuleDao dao = instance.provideContentInfoDownloadModuleDao(headspaceRoomDatabase);
    // A null DAO from the module throws a NullPointerException here.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
