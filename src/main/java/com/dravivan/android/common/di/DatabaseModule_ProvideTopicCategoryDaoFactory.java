/*
 * Builds a TopicCategoryDao on request. get() reads the database from the held provider, then
 * provideTopicCategoryDao asks DatabaseModule for the DAO and checks it is not null. No result is
 * cached, so every get() calls the provider and the module again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.content.database.dao.TopicCategoryDao;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a TopicCategoryDao by handing the database to DatabaseModule.provideTopicCategoryDao.
 */
public final class DatabaseModule_ProvideTopicCategoryDaoFactory implements Factory<TopicCategoryDao> {
  private final DatabaseModule module;

  /**
   * Asked for the database only when get() is invoked, not at construction.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideTopicCategoryDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public TopicCategoryDao get() {
    return provideTopicCategoryDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTopicCategoryDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideTopicCategoryDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static so a module and a database already in hand are enough, with no factory needed.
   */
  public static TopicCategoryDao provideTopicCategoryDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    TopicCategoryDao dao = instance.provideTopicCategoryDao(headspaceRoomDatabase);
    // A null TopicCategoryDao from the module becomes an exception here.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
