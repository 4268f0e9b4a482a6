/*
 * Supplies a VideoTimelineEntryViewDao as a javax.inject Provider. On every get() it asks the
 * database provider for a HeadspaceRoomDatabase, then passes that and the module to the static
 * method, which calls the module's provideVideoTimelineEntryViewDao and rejects null. The DAO is
 * not cached here, so repeated calls reach the module each time.
 */
package com.dravivan.android.profilehost.journey;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao;

import java.util.Objects;

import javax.inject.Provider;

public final class JourneyDaggerModule_ProvideVideoTimelineEntryViewDaoFactory implements Provider<VideoTimelineEntryViewDao> {
  private final JourneyDaggerModule module;

  /**
   * Queried on each get(), so the database instance handed to the module comes fresh from this
   * provider.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public JourneyDaggerModule_ProvideVideoTimelineEntryViewDaoFactory(JourneyDaggerModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  public static VideoTimelineEntryViewDao provideVideoTimelineEntryViewDao(JourneyDaggerModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // A null DAO from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideVideoTimelineEntryViewDao(headspaceRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VideoTimelineEntryViewDao get() {
    // The database lookup happens first; if it throws, the module method is never called.
    return provideVideoTimelineEntryViewDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static JourneyDaggerModule_ProvideVideoTimelineEntryViewDaoFactory create(
      JourneyDaggerModule module, Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new JourneyDaggerModule_ProvideVideoTimelineEntryViewDaoFactory(module, headspaceRoomDatabaseProvider);
  }
}
