/*
 * Supplies a RoomDatabase for injection by passing the HeadspaceRoomDatabase from its provider to
 * DatabaseModule.roomDatabase and rejecting a null result. get() pulls that dependency only when
 * it is called. The static roomDatabase method does the same work for callers that already hold
 * both arguments, and create() is shorthand for the constructor.
 */
package com.dravivan.android.common.di;

import androidx.room.RoomDatabase;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_RoomDatabaseFactory implements Factory {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceDatabaseProvider;

  public DatabaseModule_RoomDatabaseFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceDatabaseProvider) {
    this.module = module;
    this.headspaceDatabaseProvider = headspaceDatabaseProvider;
  }

  @Override
  public RoomDatabase get() {
    return roomDatabase(module, headspaceDatabaseProvider.get());
  }

  public static DatabaseModule_RoomDatabaseFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceDatabaseProvider) {
    return new DatabaseModule_RoomDatabaseFactory(module, headspaceDatabaseProvider);
  }

  /**
   * checkNotNull throws NullPointerException if the module returns null, so a caller never
   * receives a null database.
   */
  public static RoomDatabase roomDatabase(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceDatabase) {
    RoomDatabase roomDatabase = instance.roomDatabase(headspaceDatabase);
    Preconditions.checkNotNull(roomDatabase);
    return roomDatabase;
  }
}
