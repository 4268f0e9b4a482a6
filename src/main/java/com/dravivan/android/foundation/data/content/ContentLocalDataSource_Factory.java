/*
 * Builds ContentLocalDataSource for Dagger. Each get() calls get() on the three providers and
 * passes the values to the constructor in its parameter order, and the factory keeps no instance
 * itself. The static create wraps the providers in a factory, and newInstance builds the data
 * source from values that are already available.
 */
package com.dravivan.android.foundation.data.content;

import app.shared.base.util.media.MediaItemManager;

import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.database.DatabaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentLocalDataSource_Factory implements Factory<ContentLocalDataSource> {
  public final Provider<DatabaseHelper> databaseHelperProvider;

  public final Provider<MediaItemManager> mediaItemManagerProvider;

  public final Provider<DatabaseManager> databaseManagerProvider;

  public ContentLocalDataSource_Factory(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<MediaItemManager> mediaItemManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.mediaItemManagerProvider = mediaItemManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  /**
   * Every call goes back to the providers, so whether callers share collaborators depends on how
   * the providers are scoped, not on this factory.
   */
  @Override
  public ContentLocalDataSource get() {
    return newInstance(
        databaseHelperProvider.get(), mediaItemManagerProvider.get(), databaseManagerProvider.get());
  }

  public static ContentLocalDataSource_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<MediaItemManager> mediaItemManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new ContentLocalDataSource_Factory(
        databaseHelperProvider, mediaItemManagerProvider, databaseManagerProvider);
  }

  public static ContentLocalDataSource newInstance(DatabaseHelper helper, MediaItemManager mediaItemManager,
      DatabaseManager databaseManager) {
    return new ContentLocalDataSource(helper, mediaItemManager, databaseManager);
  }
}
