/*
 * Supplies an EncouragementTimelineEntryViewDao as a javax.inject Provider. Each get() first pulls
 * a HeadspaceRoomDatabase from the injected database provider, then passes it with the module to
 * the static method, which calls the module's provideEncouragementTimelineEntryViewDao and rejects
 * a null result. No DAO is kept between calls here.
 */
package com.dravivan.android.profilehost.journey;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao;

import java.util.Objects;

import javax.inject.Provider;

public final class JourneyDaggerModule_ProvideEncouragementTimelineEntryViewDaoFactory implements Provider<EncouragementTimelineEntryViewDao> {
  private final JourneyDaggerModule module;

  /**
   * Asked for a database on every get(), so whether one database is shared depends on this
   * provider.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public JourneyDaggerModule_ProvideEncouragementTimelineEntryViewDaoFactory(
      JourneyDaggerModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  public static EncouragementTimelineEntryViewDao provideEncouragementTimelineEntryViewDao(
      JourneyDaggerModule instance, HeadspaceRoomDatabase headspaceRoomDatabase) {
    // Throws NullPointerException with this message when the module returns null.
    return Objects.requireNonNull(instance.provideEncouragementTimelineEntryViewDao(headspaceRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EncouragementTimelineEntryViewDao get() {
    // The database is fetched before the module is called, so a failure in the database provider
    // surfaces before any DAO is built.
    return provideEncouragementTimelineEntryViewDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static JourneyDaggerModule_ProvideEncouragementTimelineEntryViewDaoFactory create(
      JourneyDaggerModule module, Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new JourneyDaggerModule_ProvideEncouragementTimelineEntryViewDaoFactory(module, headspaceRoomDatabaseProvider);
  }
}
