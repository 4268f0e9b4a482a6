/*
 * Produces an ObstacleDao for injection. The get method pulls a HeadspaceRoomDatabase from its
 * provider and passes it, together with the DatabaseModule, to the static provideObstacleDao
 * helper. That helper calls the module and rejects a null answer. The helper can also be called
 * directly with a database already in hand, which skips the provider.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.content.database.dao.ObstacleDao;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class DatabaseModule_ProvideObstacleDaoFactory implements Provider {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideObstacleDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ObstacleDao get() {
    // No DAO is cached here, so whether two calls share an instance depends on the database
    // provider and the module.
    return provideObstacleDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideObstacleDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideObstacleDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ObstacleDao provideObstacleDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // A null DAO from the module throws a NullPointerException with the message below instead of
    // being returned.
    return Objects.requireNonNull(instance.provideObstacleDao(headspaceRoomDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
