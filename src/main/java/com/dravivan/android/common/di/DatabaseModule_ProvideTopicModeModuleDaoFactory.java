/*
 * Creates a TopicModeModuleDao lazily: each get() obtains the database from a provider and routes
 * it through the static provide method, which calls the module and guarantees a non-null DAO to
 * its caller.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a TopicModeModuleDao by handing the database to DatabaseModule.provideTopicModeModuleDao.
 */
public final class DatabaseModule_ProvideTopicModeModuleDaoFactory implements Factory<TopicModeModuleDao> {
  private final DatabaseModule module;

  /**
   * Provider of the database that the module turns into the DAO; read only inside get().
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideTopicModeModuleDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public TopicModeModuleDao get() {
    return provideTopicModeModuleDao(module, headspaceRoomDatabaseProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, taking the same two arguments in the same order.
   */
  public static DatabaseModule_ProvideTopicModeModuleDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideTopicModeModuleDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static TopicModeModuleDao provideTopicModeModuleDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    TopicModeModuleDao dao = instance.provideTopicModeModuleDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    // Reached only for a non-null DAO, since the check above throws otherwise.
    return dao;
  }
}
