/*
 * Supplies the DAO for related-content modules of a content-info screen by asking DatabaseModule
 * to derive it from the room database. get() fetches the database from the stored provider on each
 * call and forwards it, with the module, to the static provide method. Callers that already hold a
 * database can call that static method directly and skip the provider.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.relatedcontent.room.dao.ContentInfoRelatedContentModuleDao;

import java.util.Objects;

import javax.inject.Provider;

public final class DatabaseModule_ProvideContentInfoRelatedContentModuleDaoFactory implements Provider<ContentInfoRelatedContentModuleDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentInfoRelatedContentModuleDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ContentInfoRelatedContentModuleDao get() {
    return provideContentInfoRelatedContentModuleDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContentInfoRelatedContentModuleDaoFactory create(
      DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideContentInfoRelatedContentModuleDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ContentInfoRelatedContentModuleDao provideContentInfoRelatedContentModuleDao(
      DatabaseModule module, HeadspaceRoomDatabase headspaceRoomDatabase) {
    // If the module returns null, requireNonNull throws a NullPointerException carrying this
    // message, so callers never receive a null DAO.
    return Objects.requireNonNull(module.provideContentInfoRelatedContentModuleDao(headspaceRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
