/*
 * Provides a ContentEngagementDao by calling the held DatabaseModule with the database from the
 * provider field and null-checking the outcome. get() is the instance route used through the
 * Factory interface. The static provideContentEngagementDao does the work and also serves callers
 * that already have the database.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.content.database.dao.ContentEngagementDao;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideContentEngagementDaoFactory implements Factory<ContentEngagementDao> {
  private final DatabaseModule module;

  /**
   * Read on each get(), never in the constructor.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentEngagementDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ContentEngagementDao get() {
    return provideContentEngagementDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContentEngagementDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideContentEngagementDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ContentEngagementDao provideContentEngagementDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    ContentEngagementDao dao = instance.provideContentEngagementDao(headspaceRoomDatabase);
    // Throws a NullPointerException here if the module returns null.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
