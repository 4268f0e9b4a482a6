/*
 * Produces a FeaturedContentDao from the HeadspaceRoomDatabase: get asks the database provider for
 * the database and hands it to DatabaseModule.provideFeaturedContentDao through the static helper,
 * which refuses a null answer. The static create and provideFeaturedContentDao methods let the
 * same steps be used without an existing factory instance.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.heroshuffle.data.room.FeaturedContentDao;

import java.util.Objects;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFeaturedContentDaoFactory implements Provider<FeaturedContentDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideFeaturedContentDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public FeaturedContentDao get() {
    // The database is requested from its provider on every call, and nothing is cached in this
    // class.
    return provideFeaturedContentDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFeaturedContentDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideFeaturedContentDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static FeaturedContentDao provideFeaturedContentDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // Throws NullPointerException with the given message if the module returns null.
    return Objects.requireNonNull(instance.provideFeaturedContentDao(headspaceRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
