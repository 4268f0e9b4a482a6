/*
 * Builds ContentRemoteDataSource for Dagger. Each get() reads the RxTransforms, ContentApi and
 * DatabaseManager providers and passes the values to the constructor in that order, and the
 * factory holds no instance. The static create wraps providers in a factory, and newInstance
 * builds the data source from values already in hand.
 */
package com.dravivan.android.foundation.data.content;

import app.shared.base.util.rx.RxTransforms;

import com.dravivan.android.foundation.database.DatabaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentRemoteDataSource_Factory implements Factory<ContentRemoteDataSource> {
  public final Provider<RxTransforms> rxTransformsProvider;

  public final Provider<ContentApi> contentApiProvider;

  public final Provider<DatabaseManager> databaseManagerProvider;

  public ContentRemoteDataSource_Factory(
      Provider<RxTransforms> rxTransformsProvider,
      Provider<ContentApi> contentApiProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.rxTransformsProvider = rxTransformsProvider;
    this.contentApiProvider = contentApiProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  /**
   * Every call goes back to the providers, so any sharing of instances comes from the providers'
   * scoping.
   */
  @Override
  public ContentRemoteDataSource get() {
    return newInstance(
        rxTransformsProvider.get(), contentApiProvider.get(), databaseManagerProvider.get());
  }

  public static ContentRemoteDataSource_Factory create(
      Provider<RxTransforms> rxTransformsProvider,
      Provider<ContentApi> contentApiProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new ContentRemoteDataSource_Factory(
        rxTransformsProvider, contentApiProvider, databaseManagerProvider);
  }

  public static ContentRemoteDataSource newInstance(RxTransforms rxTransforms, ContentApi contentApi,
      DatabaseManager databaseManager) {
    return new ContentRemoteDataSource(rxTransforms, contentApi, databaseManager);
  }
}
