/*
 * Supplies a SessionCompletionTimelineEntryDao as a javax.inject Provider. On each get() it takes
 * a HeadspaceRoomDatabase from the database provider and hands it, along with the stored module,
 * to the static method, which calls the module's provideSessionCompletionTimelineEntryDao. The
 * result is checked for null and returned without being stored.
 */
package com.dravivan.android.profilehost.journey;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao;

import java.util.Objects;

import javax.inject.Provider;

public final class JourneyDaggerModule_ProvideSessionCompletionTimelineEntryDaoFactory implements Provider<SessionCompletionTimelineEntryDao> {
  private final JourneyDaggerModule module;

  /**
   * Read on every get(), so this provider decides whether the same database instance is reused.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public JourneyDaggerModule_ProvideSessionCompletionTimelineEntryDaoFactory(
      JourneyDaggerModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  public static SessionCompletionTimelineEntryDao provideSessionCompletionTimelineEntryDao(
      JourneyDaggerModule instance, HeadspaceRoomDatabase headspaceRoomDatabase) {
    // Rejects a null DAO with NullPointerException and this message.
    return Objects.requireNonNull(instance.provideSessionCompletionTimelineEntryDao(headspaceRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionCompletionTimelineEntryDao get() {
    // The database is obtained before the module runs, so an exception from the database provider
    // stops the call before any DAO is requested.
    return provideSessionCompletionTimelineEntryDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static JourneyDaggerModule_ProvideSessionCompletionTimelineEntryDaoFactory create(
      JourneyDaggerModule module, Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new JourneyDaggerModule_ProvideSessionCompletionTimelineEntryDaoFactory(module, headspaceRoomDatabaseProvider);
  }
}
