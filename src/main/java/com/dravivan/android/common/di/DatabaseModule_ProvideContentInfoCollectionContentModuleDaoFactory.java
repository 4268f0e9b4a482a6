/*
 * Produces a ContentInfoCollectionContentModuleDao for injection by asking the held DatabaseModule
 * for it with the database obtained from the provider. The Factory get() and the static
 * provideContentInfoCollectionContentModuleDao run the same module call and null check; the static
 * one takes the database as an argument instead of through a provider.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideContentInfoCollectionContentModuleDaoFactory implements Factory<ContentInfoCollectionContentModuleDao> {
  private final DatabaseModule module;

  /**
   * Deferred source of the database, read only inside get().
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentInfoCollectionContentModuleDaoFactory(
      DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ContentInfoCollectionContentModuleDao get() {
    // No DAO is stored between calls; each call repeats the lookup and the module call.
    return provideContentInfoCollectionContentModuleDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContentInfoCollectionContentModuleDaoFactory create(
      DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideContentInfoCollectionContentModuleDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ContentInfoCollectionContentModuleDao provideContentInfoCollectionContentModuleDao(
      DatabaseModule instance, HeadspaceRoomDatabase headspaceRoomDatabase) {
    ContentInfoCollectionContentModuleDao dao = instance.provideContentInfoCollectionContentModuleDao(headspaceRoomDatabase);
    // Throws a NullPointerException if the module gives back null.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
