/*
 * Builds an OrderedActivityDao on request. get() pulls the database from its provider and gives
 * it, with the module, to provideOrderedActivityDao, which delegates to DatabaseModule and rejects
 * null. No DAO is kept, so each get() calls the provider and the module once more.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.OrderedActivityDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a OrderedActivityDao by handing the database to DatabaseModule.provideOrderedActivityDao.
 */
public final class DatabaseModule_ProvideOrderedActivityDaoFactory implements Factory<OrderedActivityDao> {
  private final DatabaseModule module;

  /**
   * Asked for the database only inside get(), never at construction.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideOrderedActivityDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public OrderedActivityDao get() {
    return provideOrderedActivityDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideOrderedActivityDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideOrderedActivityDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static variant that needs no factory when the module and database are already available.
   */
  public static OrderedActivityDao provideOrderedActivityDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    OrderedActivityDao dao = instance.provideOrderedActivityDao(headspaceRoomDatabase);
    // Null from the module stops here with an exception rather than reaching the consumer.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
