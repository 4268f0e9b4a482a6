/*
 * Supplies the DAO for activity-group default durations by asking DatabaseModule to derive it from
 * the room database. The constructor and create() only store the module and the database provider,
 * so no database work happens until get() runs. Each get() call pulls the database from its
 * provider and passes both to the static provide method, which turns a null DAO into a
 * NullPointerException.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDefaultDurationDao;

import java.util.Objects;

import javax.inject.Provider;

public final class DatabaseModule_ProvideActivityGroupDefaultDurationDaoFactory implements Provider<ActivityGroupDefaultDurationDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideActivityGroupDefaultDurationDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ActivityGroupDefaultDurationDao get() {
    return provideActivityGroupDefaultDurationDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideActivityGroupDefaultDurationDaoFactory create(
      DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideActivityGroupDefaultDurationDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ActivityGroupDefaultDurationDao provideActivityGroupDefaultDurationDao(
      DatabaseModule module, HeadspaceRoomDatabase headspaceRoomDatabase) {
    // Objects.requireNonNull stops a null DAO from the module right here, with this message,
    // instead of letting null reach whoever injected it.
    return Objects.requireNonNull(module.provideActivityGroupDefaultDurationDao(headspaceRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
