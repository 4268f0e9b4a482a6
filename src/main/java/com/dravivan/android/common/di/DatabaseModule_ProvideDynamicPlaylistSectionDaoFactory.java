/*
 * Produces DynamicPlaylistSectionDao objects for injection. The constructor or create stores a
 * module and a database provider. Each get call pulls one database from that provider and passes
 * both to the static method, which asks the module for the DAO and checks that it is not null.
 * Nothing is cached here, so every get call reaches the provider and the module again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a DynamicPlaylistSectionDao by handing the database to DatabaseModule.provideDynamicPlaylistSectionDao.
 */
public final class DatabaseModule_ProvideDynamicPlaylistSectionDaoFactory implements Factory<DynamicPlaylistSectionDao> {
  private final DatabaseModule module;

  /**
   * Only the provider is stored, not a database, so a database is obtained on each get call.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideDynamicPlaylistSectionDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public DynamicPlaylistSectionDao get() {
    return provideDynamicPlaylistSectionDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDynamicPlaylistSectionDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideDynamicPlaylistSectionDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static, so a caller already holding a module and a database can get the checked DAO without
   * building a factory.
   */
  public static DynamicPlaylistSectionDao provideDynamicPlaylistSectionDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    DynamicPlaylistSectionDao dao = instance.provideDynamicPlaylistSectionDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
