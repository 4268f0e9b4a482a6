/*
 * Delivers a BuddyDao, built by DatabaseModule.provideBuddyDao from the database the provider
 * returns. get() does the provider lookup, then the static provideBuddyDao makes the module call
 * and null-checks the result; create builds the factory from the same module and provider.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.core.common.profile.buddies.data.database.BuddyDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideBuddyDaoFactory implements Factory<BuddyDao> {
  /**
   * The same module serves every request made through this factory.
   */
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideBuddyDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public BuddyDao get() {
    return provideBuddyDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideBuddyDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideBuddyDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static BuddyDao provideBuddyDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    BuddyDao dao = instance.provideBuddyDao(headspaceRoomDatabase);
    // Throws a NullPointerException on a null module result.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
