/*
 * Supplies an EdhsDao in two steps: obtain the database from the provider, then call the module's
 * edhsDao with it. The static edhsDao can be called directly by a caller that already holds the
 * database, which skips the provider.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_EdhsDaoFactory implements Factory<EdhsDao> {
  /**
   * Module instance given at construction; the factory never replaces it.
   */
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_EdhsDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public EdhsDao get() {
    return edhsDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_EdhsDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_EdhsDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static EdhsDao edhsDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    EdhsDao dao = instance.edhsDao(headspaceRoomDatabase);
    // Callers never receive null, because a null return throws a NullPointerException here.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
