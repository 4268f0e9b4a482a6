/*
 * Builds an UpsellDao on request. get() obtains the database from the provider and hands it, with
 * the module, to provideUpsellDao, which delegates to DatabaseModule and rejects null. The factory
 * keeps no DAO, so each get() repeats both steps.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a UpsellDao by handing the database to DatabaseModule.provideUpsellDao.
 */
public final class DatabaseModule_ProvideUpsellDaoFactory implements Factory<UpsellDao> {
  private final DatabaseModule module;

  /**
   * Read only inside get(), so the database is not fetched early.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideUpsellDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public UpsellDao get() {
    return provideUpsellDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUpsellDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideUpsellDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static path that works without a factory when the module and database are known.
   */
  public static UpsellDao provideUpsellDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    UpsellDao dao = instance.provideUpsellDao(headspaceRoomDatabase);
    // Null from the module throws here instead of reaching the injected code.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
