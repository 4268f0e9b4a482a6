/*
 * Builds DynamicPlaylistSectionLocalDataSource objects for Dagger. The factory holds one provider
 * for the DAO and one for the Room database. get() takes a value from each and passes both through
 * newInstance to the constructor. create wraps the two providers in a factory, and newInstance
 * builds an object directly from values.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data.database;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DynamicPlaylistSectionLocalDataSource_Factory implements Factory {
  private final Provider<DynamicPlaylistSectionDao> dynamicPlaylistSectionDaoProvider;

  private final Provider<HeadspaceRoomDatabase> roomDatabaseProvider;

  public DynamicPlaylistSectionLocalDataSource_Factory(
      Provider<DynamicPlaylistSectionDao> dynamicPlaylistSectionDaoProvider,
      Provider<HeadspaceRoomDatabase> roomDatabaseProvider) {
    this.dynamicPlaylistSectionDaoProvider = dynamicPlaylistSectionDaoProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public DynamicPlaylistSectionLocalDataSource get() {
    // Both providers are called on every get(), and this factory keeps no instance, so each call
    // builds a new data source.
    return newInstance(dynamicPlaylistSectionDaoProvider.get(), roomDatabaseProvider.get());
  }

  public static DynamicPlaylistSectionLocalDataSource_Factory create(
      Provider<DynamicPlaylistSectionDao> dynamicPlaylistSectionDaoProvider,
      Provider<HeadspaceRoomDatabase> roomDatabaseProvider) {
    return new DynamicPlaylistSectionLocalDataSource_Factory(dynamicPlaylistSectionDaoProvider, roomDatabaseProvider);
  }

  public static DynamicPlaylistSectionLocalDataSource newInstance(
      DynamicPlaylistSectionDao dynamicPlaylistSectionDao, HeadspaceRoomDatabase roomDatabase) {
    return new DynamicPlaylistSectionLocalDataSource(dynamicPlaylistSectionDao, roomDatabase);
  }
}
