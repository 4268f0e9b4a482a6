/*
 * Supplies a ContentInfoAuthorSelectGenderModuleDao from
 * DatabaseModule.provideContentInfoAuthorSelectGenderModuleDao, using the database that the stored
 * provider returns. get() fetches the database and passes it, with the module, to the static
 * method of the same name, which calls the module and null-checks the DAO. create offers a static
 * way to build the factory.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideContentInfoAuthorSelectGenderModuleDaoFactory implements Factory<ContentInfoAuthorSelectGenderModuleDao> {
  /**
   * Module whose provide method builds the DAO; fixed at construction.
   */
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentInfoAuthorSelectGenderModuleDaoFactory(
      DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ContentInfoAuthorSelectGenderModuleDao get() {
    // The provider is read here on each request, so each DAO is built from whatever database the
    // provider supplies at that moment.
    return provideContentInfoAuthorSelectGenderModuleDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContentInfoAuthorSelectGenderModuleDaoFactory create(
      DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideContentInfoAuthorSelectGenderModuleDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ContentInfoAuthorSelectGenderModuleDao provideContentInfoAuthorSelectGenderModuleDao(
      DatabaseModule instance, HeadspaceRoomDatabase headspaceRoomDatabase) {
    ContentInfoAuthorSelectGenderModuleDao dao = instance.provideContentInfoAuthorSelectGenderModuleDao(headspaceRoomDatabase);
    // A null result throws a NullPointerException rather than being returned to the caller.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
