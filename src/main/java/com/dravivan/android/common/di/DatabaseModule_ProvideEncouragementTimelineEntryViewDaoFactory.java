/*
 * Supplies EncouragementTimelineEntryViewDao instances to the dependency graph. A factory made
 * through create keeps the module and a provider of the database. Each get call fetches a database
 * from that provider, then the static method calls the module's matching method and rejects a null
 * DAO with an exception. The factory holds no result, so repeated get calls repeat both steps.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a EncouragementTimelineEntryViewDao by handing the database to DatabaseModule.provideEncouragementTimelineEntryViewDao.
 */
public final class DatabaseModule_ProvideEncouragementTimelineEntryViewDaoFactory implements Factory<EncouragementTimelineEntryViewDao> {
  /**
   * Kept for the factory's whole life and passed as the instance on every get call.
   */
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideEncouragementTimelineEntryViewDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public EncouragementTimelineEntryViewDao get() {
    return provideEncouragementTimelineEntryViewDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideEncouragementTimelineEntryViewDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideEncouragementTimelineEntryViewDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static EncouragementTimelineEntryViewDao provideEncouragementTimelineEntryViewDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // The module builds the DAO from the database given here; this class adds only the null check
    // after it.
    EncouragementTimelineEntryViewDao dao = instance.provideEncouragementTimelineEntryViewDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
