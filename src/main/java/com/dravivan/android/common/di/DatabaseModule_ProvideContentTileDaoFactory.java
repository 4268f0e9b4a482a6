/*
 * Implements Dagger's Factory for ContentTileDao: get() resolves the HeadspaceRoomDatabase, then
 * the static provideContentTileDao asks the module for the DAO from that database and null-checks
 * it before returning it.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.ContentTileDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a ContentTileDao by handing the database to DatabaseModule.provideContentTileDao.
 */
public final class DatabaseModule_ProvideContentTileDaoFactory implements Factory<ContentTileDao> {
  private final DatabaseModule module;

  /**
   * Resolved inside get(), so the database is not needed until a DAO is requested.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentTileDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ContentTileDao get() {
    // No DAO is cached here; each call resolves the database again and asks the module again.
    return provideContentTileDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContentTileDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideContentTileDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ContentTileDao provideContentTileDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    ContentTileDao dao = instance.provideContentTileDao(headspaceRoomDatabase);
    // Throws a NullPointerException if the module returned null; the check's return value is
    // unused, and dao itself is returned.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
