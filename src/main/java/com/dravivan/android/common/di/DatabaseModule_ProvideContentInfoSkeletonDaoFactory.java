/*
 * Turns the Room database into a content info skeleton DAO through DatabaseModule. A factory
 * instance holds the module and a database provider and delegates from get() to the static method;
 * code that already holds a database can call the static method itself.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.ContentInfoSkeletonDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a ContentInfoSkeletonDao by handing the database to DatabaseModule.provideContentInfoSkeletonDao.
 */
public final class DatabaseModule_ProvideContentInfoSkeletonDaoFactory implements Factory<ContentInfoSkeletonDao> {
  private final DatabaseModule module;

  /**
   * Called on each get(); the component's scoping decides whether the same database comes back
   * every time.
   */
  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideContentInfoSkeletonDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public ContentInfoSkeletonDao get() {
    // Returns whatever the module builds on this call, since nothing is cached here.
    return provideContentInfoSkeletonDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContentInfoSkeletonDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideContentInfoSkeletonDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Shared by both paths, so the null rule holds whichever path is used.
   */
  public static ContentInfoSkeletonDao provideContentInfoSkeletonDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // If the module throws, the exception reaches the caller untouched.
    ContentInfoSkeletonDao dao = instance.provideContentInfoSkeletonDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
