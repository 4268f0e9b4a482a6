/*
 * Supplies NarratorsEdhsInfoDao objects through the module method
 * provideNarratorsEdhsInfoModuleDao. The factory stores a module and a database provider when it
 * is made. get takes a database from the provider and runs the static method, which gets the DAO
 * from the module and throws on null. Nothing is cached, so each get call goes through the
 * provider and the module again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a NarratorsEdhsInfoDao by handing the database to DatabaseModule.provideNarratorsEdhsInfoModuleDao.
 */
public final class DatabaseModule_ProvideNarratorsEdhsInfoModuleDaoFactory implements Factory<NarratorsEdhsInfoDao> {
  /**
   * Receiver of the provideNarratorsEdhsInfoModuleDao call, shared by every get call on this
   * factory.
   */
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideNarratorsEdhsInfoModuleDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public NarratorsEdhsInfoDao get() {
    return provideNarratorsEdhsInfoModuleDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideNarratorsEdhsInfoModuleDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideNarratorsEdhsInfoModuleDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Static counterpart of get, for callers that already hold the module and a database.
   */
  public static NarratorsEdhsInfoDao provideNarratorsEdhsInfoModuleDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    NarratorsEdhsInfoDao dao = instance.provideNarratorsEdhsInfoModuleDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
