/*
 * Builds a TopicShelfDao by giving the HeadspaceRoomDatabase from its provider to
 * DatabaseModule.topicShelfDao. get() defers resolving the database until a DAO is requested. The
 * static topicShelfDao method performs the module call and a null check, so it can also be used
 * without a factory instance. create() wraps the constructor.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.dravivan.android.topic.data.TopicShelfDao;

public final class DatabaseModule_TopicShelfDaoFactory implements Factory {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_TopicShelfDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * Calls provider.get() each time. Repeated calls return fresh or shared objects according to the
   * provider's scope.
   */
  @Override
  public TopicShelfDao get() {
    return topicShelfDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_TopicShelfDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_TopicShelfDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static TopicShelfDao topicShelfDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    TopicShelfDao dao = instance.topicShelfDao(headspaceRoomDatabase);
    // Throws NullPointerException rather than returning null.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
