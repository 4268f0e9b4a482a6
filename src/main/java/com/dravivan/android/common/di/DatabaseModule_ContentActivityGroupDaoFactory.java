/*
 * Produces a ContentActivityGroupDao for injection by calling the stored DatabaseModule with the
 * database obtained from the provider field. Calls to get() pass through the static
 * contentActivityGroupDao, which also rejects a null result, so both entry points apply the same
 * check.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ContentActivityGroupDaoFactory implements Factory<ContentActivityGroupDao> {
  private final DatabaseModule module;

  /**
   * A provider is held instead of a database, so the database is looked up each time get() runs,
   * not at construction.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ContentActivityGroupDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ContentActivityGroupDao get() {
    return contentActivityGroupDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static ContentActivityGroupDao contentActivityGroupDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    ContentActivityGroupDao dao = instance.contentActivityGroupDao(headspaceRoomDatabase);
    // Fails with a NullPointerException when the module yields null.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  public static DatabaseModule_ContentActivityGroupDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ContentActivityGroupDaoFactory(module, headspaceRoomDatabaseProvider);
  }
}
