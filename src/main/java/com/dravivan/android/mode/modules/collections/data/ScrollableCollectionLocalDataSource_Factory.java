/*
 * Builds ScrollableCollectionLocalDataSource objects for dependency injection from two providers,
 * one for the Room database and one for the collections DAO. The constructor and create only store
 * the providers. Nothing is resolved until get runs, which pulls a value from each provider and
 * hands both to newInstance, the one place that calls the data source constructor.
 */
package com.dravivan.android.mode.modules.collections.data;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.collections.data.room.ScrollableCollectionsDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScrollableCollectionLocalDataSource_Factory
    implements Factory<ScrollableCollectionLocalDataSource> {
  private final Provider<HeadspaceRoomDatabase> dbProvider;

  private final Provider<ScrollableCollectionsDao> scrollableCollectionsDaoProvider;

  public ScrollableCollectionLocalDataSource_Factory(Provider<HeadspaceRoomDatabase> dbProvider,
      Provider<ScrollableCollectionsDao> scrollableCollectionsDaoProvider) {
    this.dbProvider = dbProvider;
    this.scrollableCollectionsDaoProvider = scrollableCollectionsDaoProvider;
  }

  @Override
  public ScrollableCollectionLocalDataSource get() {
    // Java evaluates arguments left to right, so the database provider is asked before the DAO
    // provider, and each call constructs a separate data source.
    return newInstance(dbProvider.get(), scrollableCollectionsDaoProvider.get());
  }

  public static ScrollableCollectionLocalDataSource_Factory create(Provider<HeadspaceRoomDatabase> dbProvider,
      Provider<ScrollableCollectionsDao> scrollableCollectionsDaoProvider) {
    return new ScrollableCollectionLocalDataSource_Factory(dbProvider, scrollableCollectionsDaoProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the data source without going through
   * the providers.
   */
  public static ScrollableCollectionLocalDataSource newInstance(HeadspaceRoomDatabase db,
      ScrollableCollectionsDao scrollableCollectionsDao) {
    return new ScrollableCollectionLocalDataSource(db, scrollableCollectionsDao);
  }
}
