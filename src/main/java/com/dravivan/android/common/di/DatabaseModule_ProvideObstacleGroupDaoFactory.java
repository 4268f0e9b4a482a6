/*
 * Builds an ObstacleGroupDao by asking DatabaseModule.provideObstacleGroupDao, using the
 * HeadspaceRoomDatabase taken from the stored provider. The get method covers the provider path.
 * The static helper serves callers that already hold the module and the database, and it enforces
 * a non-null result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.ObstacleGroupDao;

import java.util.Objects;

import javax.inject.Provider;

public final class DatabaseModule_ProvideObstacleGroupDaoFactory implements Provider {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideObstacleGroupDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ObstacleGroupDao get() {
    // The database is fetched anew from its provider on each call before the module is consulted,
    // and nothing is memoised in this class.
    return provideObstacleGroupDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideObstacleGroupDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideObstacleGroupDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ObstacleGroupDao provideObstacleGroupDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // If the module yields null, the call fails here with a NullPointerException rather than
    // passing null into the graph.
    return Objects.requireNonNull(instance.provideObstacleGroupDao(headspaceRoomDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
