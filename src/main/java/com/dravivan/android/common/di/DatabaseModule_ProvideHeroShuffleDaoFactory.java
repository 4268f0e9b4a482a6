/*
 * Builds a HeroShuffleDao from the HeadspaceRoomDatabase by the same path as the featured-content
 * DAO factory. get fetches the database and passes it, with the stored DatabaseModule, to
 * provideHeroShuffleDao, and that helper turns a null result into a NullPointerException.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.heroshuffle.data.room.HeroShuffleDao;

import java.util.Objects;

import javax.inject.Provider;

public final class DatabaseModule_ProvideHeroShuffleDaoFactory implements Provider<HeroShuffleDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideHeroShuffleDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public HeroShuffleDao get() {
    // Each call fetches the database and calls the module again, so whether callers share one DAO
    // depends on those two, not on this class.
    return provideHeroShuffleDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideHeroShuffleDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideHeroShuffleDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static HeroShuffleDao provideHeroShuffleDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    return Objects.requireNonNull(instance.provideHeroShuffleDao(headspaceRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
