/*
 * Produces a TabbedContentDao from the shared HeadspaceRoomDatabase. The constructor only stores
 * the module and the database provider. Each get() resolves the database and routes it through the
 * static tabbedContentDao method, which calls the module and throws if it returns null. create()
 * is an alternative to calling the constructor directly.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_TabbedContentDaoFactory implements Factory {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_TabbedContentDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * Delegates to the static method so both entry points share the same null check.
   */
  @Override
  public TabbedContentDao get() {
    return tabbedContentDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_TabbedContentDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_TabbedContentDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static TabbedContentDao tabbedContentDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    TabbedContentDao dao = instance.tabbedContentDao(headspaceRoomDatabase);
    // Ensures no null DAO is ever returned. Null from the module fails fast as
    // NullPointerException.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
