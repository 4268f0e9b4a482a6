/*
 * Supplies a ContentActivityDao to Dagger by asking the DatabaseModule for it, using a database
 * pulled from an injected provider. Each get() fetches the database and delegates to the static
 * contentActivityDao, which makes the module call and the null check; create wraps the
 * constructor.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.content.database.dao.ContentActivityDao;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ContentActivityDaoFactory implements Factory<ContentActivityDao> {
  /**
   * Module whose contentActivityDao method builds the DAO; it is held so every get() uses the same
   * module instance.
   */
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ContentActivityDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ContentActivityDao get() {
    // The database is resolved here rather than in the constructor, so nothing is fetched until a
    // DAO is requested.
    return contentActivityDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static ContentActivityDao contentActivityDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    ContentActivityDao dao = instance.contentActivityDao(headspaceRoomDatabase);
    // A null from the module throws a NullPointerException here instead of being handed on to
    // whatever depends on the DAO.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  public static DatabaseModule_ContentActivityDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ContentActivityDaoFactory(module, headspaceRoomDatabaseProvider);
  }
}
