/*
 * Yields a TopicCategoryWithContentTileDao: get() resolves the database from its provider, then
 * the static provide method asks the module's provideTopicCategoryWithContentTileJoinDao for the
 * DAO and checks that it is not null. The module method's name contains Join while the DAO type's
 * name does not.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.content.database.dao.TopicCategoryWithContentTileDao;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a TopicCategoryWithContentTileDao by handing the database to DatabaseModule.provideTopicCategoryWithContentTileJoinDao.
 */
public final class DatabaseModule_ProvideTopicCategoryWithContentTileJoinDaoFactory implements Factory<TopicCategoryWithContentTileDao> {
  private final DatabaseModule module;

  /**
   * Resolved on each get() call rather than once at construction.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideTopicCategoryWithContentTileJoinDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public TopicCategoryWithContentTileDao get() {
    // The module comes from the field and the database from the provider; both calls repeat on
    // every get(), as nothing is stored.
    return provideTopicCategoryWithContentTileJoinDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTopicCategoryWithContentTileJoinDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideTopicCategoryWithContentTileJoinDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static TopicCategoryWithContentTileDao provideTopicCategoryWithContentTileJoinDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // The module decides how the DAO is made; this class only forwards the database.
    TopicCategoryWithContentTileDao dao = instance.provideTopicCategoryWithContentTileJoinDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
