/*
 * Supplies a UserTimelineEntryDao as a javax.inject Provider. Each get() pulls a
 * HeadspaceRoomDatabase from its provider and passes it with the module to the static method,
 * which calls provideUserTimelineEntryDao on the module and returns the result only when it is
 * non-null. Nothing is kept between calls.
 */
package com.dravivan.android.profilehost.journey;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao;

import java.util.Objects;

import javax.inject.Provider;

public final class JourneyDaggerModule_ProvideUserTimelineEntryDaoFactory implements Provider<UserTimelineEntryDao> {
  private final JourneyDaggerModule module;

  /**
   * Consulted once per get(); reuse of a single database depends on this provider.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public JourneyDaggerModule_ProvideUserTimelineEntryDaoFactory(JourneyDaggerModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  public static UserTimelineEntryDao provideUserTimelineEntryDao(JourneyDaggerModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // Throws NullPointerException with this message if the module returns null.
    return Objects.requireNonNull(instance.provideUserTimelineEntryDao(headspaceRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserTimelineEntryDao get() {
    return provideUserTimelineEntryDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static JourneyDaggerModule_ProvideUserTimelineEntryDaoFactory create(
      JourneyDaggerModule module, Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    // Equivalent to the constructor; a null module or provider is not caught here and fails only
    // when get() runs.
    return new JourneyDaggerModule_ProvideUserTimelineEntryDaoFactory(module, headspaceRoomDatabaseProvider);
  }
}
