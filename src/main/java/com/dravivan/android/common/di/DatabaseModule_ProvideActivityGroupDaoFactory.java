/*
 * Creates an ActivityGroupDao on request by passing the database from its provider to
 * DatabaseModule.provideActivityGroupDao. get() routes through the static provideActivityGroupDao,
 * so the module call and the null check live in one place.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Implements Dagger's Factory, so get() is the method the injection graph calls to obtain the DAO.
 */
public final class DatabaseModule_ProvideActivityGroupDaoFactory implements Factory<ActivityGroupDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideActivityGroupDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ActivityGroupDao get() {
    // The database is fetched at the moment of each request.
    return provideActivityGroupDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideActivityGroupDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideActivityGroupDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ActivityGroupDao provideActivityGroupDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    ActivityGroupDao dao = instance.provideActivityGroupDao(headspaceRoomDatabase);
    // Rejects a null DAO with a NullPointerException before returning.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
