/*
 * Produces a ScrollableCollectionsDao by invoking DatabaseModule.provideCollectionsDao with the
 * database from the provider. get() and the static provideCollectionsDao share the module call and
 * the null check; create is the static way to build the factory.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.collections.data.room.ScrollableCollectionsDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * The type parameter is ScrollableCollectionsDao, so that is the type this factory serves, even
 * though its name says Collections.
 */
public final class DatabaseModule_ProvideCollectionsDaoFactory implements Factory<ScrollableCollectionsDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideCollectionsDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ScrollableCollectionsDao get() {
    return provideCollectionsDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideCollectionsDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideCollectionsDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ScrollableCollectionsDao provideCollectionsDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    ScrollableCollectionsDao dao = instance.provideCollectionsDao(headspaceRoomDatabase);
    // A null from the module throws a NullPointerException.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
