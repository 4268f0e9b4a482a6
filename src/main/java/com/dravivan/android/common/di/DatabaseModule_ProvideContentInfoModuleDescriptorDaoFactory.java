/*
 * Asks DatabaseModule for the content info module descriptor DAO, giving it the Room database.
 * Creating an instance only stores the module and a database provider; get() resolves the provider
 * and delegates to the static method, which callers holding a database can also use directly.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.ContentInfoModuleDescriptorDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a ContentInfoModuleDescriptorDao by handing the database to DatabaseModule.provideContentInfoModuleDescriptorDao.
 */
public final class DatabaseModule_ProvideContentInfoModuleDescriptorDaoFactory implements Factory<ContentInfoModuleDescriptorDao> {
  private final DatabaseModule module;

  /**
   * Read once per get(), so its scoping decides whether each DAO is built from the same database.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentInfoModuleDescriptorDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public ContentInfoModuleDescriptorDao get() {
    // No DAO is kept, so every call goes back to the module.
    return provideContentInfoModuleDescriptorDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContentInfoModuleDescriptorDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideContentInfoModuleDescriptorDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Also usable without an instance; it runs the null check that get() relies on.
   */
  public static ContentInfoModuleDescriptorDao provideContentInfoModuleDescriptorDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // Any exception from the module propagates unchanged to the caller.
    ContentInfoModuleDescriptorDao dao = instance.provideContentInfoModuleDescriptorDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
