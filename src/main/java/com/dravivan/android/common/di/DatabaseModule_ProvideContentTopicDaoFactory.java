/*
 * Supplies TopicDao to injection: get() obtains the HeadspaceRoomDatabase from its provider and
 * passes it, with the stored module, to provideContentTopicDao, which returns the module's DAO
 * after a null check.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.content.database.dao.TopicDao;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a TopicDao by handing the database to DatabaseModule.provideContentTopicDao.
 */
public final class DatabaseModule_ProvideContentTopicDaoFactory implements Factory<TopicDao> {
  private final DatabaseModule module;

  /**
   * Fetched on each get(), not at construction, so creating the factory does not resolve the
   * database.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentTopicDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public TopicDao get() {
    // The database comes first, then the module; if the database provider throws, the module
    // method is not called.
    return provideContentTopicDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContentTopicDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideContentTopicDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static TopicDao provideContentTopicDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    TopicDao dao = instance.provideContentTopicDao(headspaceRoomDatabase);
    // A null dao ends in a NullPointerException here, so callers never receive null.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
