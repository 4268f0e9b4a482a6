/*
 * Supplies a ContentInfoCourseModuleDao by taking the HeadspaceRoomDatabase from its provider and
 * handing it to DatabaseModule.provideContentInfoCourseModuleDao. Every get call asks the database
 * provider and the module again. Any reuse of one database or DAO therefore depends on how the
 * passed provider and module behave.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.ContentInfoCourseModuleDao;

import java.util.Objects;

import javax.inject.Provider;

public final class DatabaseModule_ProvideContentInfoCourseModuleDaoFactory implements Provider<ContentInfoCourseModuleDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentInfoCourseModuleDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ContentInfoCourseModuleDao get() {
    // The database is resolved only when get runs, not when the factory is built.
    return provideContentInfoCourseModuleDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContentInfoCourseModuleDaoFactory create(
      DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideContentInfoCourseModuleDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ContentInfoCourseModuleDao provideContentInfoCourseModuleDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // A null DAO from the module raises NullPointerException with this message instead of reaching
    // the caller.
    return Objects.requireNonNull(instance.provideContentInfoCourseModuleDao(headspaceRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
