/*
 * Supplies PagingRemoteMediator.Factory objects, not mediators: get() fetches the Room database,
 * the PaginationRemoteKeysDao and ErrorUtils from their providers and hands them to newInstance,
 * which calls the Factory constructor. The static create builds this provider from three
 * providers, and newInstance serves callers that hold the dependencies directly.
 */
package com.dravivan.android.common.pagination.mediator;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.pagination.database.PaginationRemoteKeysDao;
import com.dravivan.android.common.utils.ErrorUtils;

import javax.inject.Provider;

public final class PagingRemoteMediator_Factory_Factory implements Provider<PagingRemoteMediator.Factory> {
  private final Provider<HeadspaceRoomDatabase> databaseProvider;

  private final Provider<PaginationRemoteKeysDao> remoteKeysDaoProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public PagingRemoteMediator_Factory_Factory(Provider<HeadspaceRoomDatabase> databaseProvider,
      Provider<PaginationRemoteKeysDao> remoteKeysDaoProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.databaseProvider = databaseProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  @Override
  public PagingRemoteMediator.Factory get() {
    // Arguments follow the Factory constructor order of database, DAO, error utils; nothing is
    // cached, so each call builds a new Factory.
    return newInstance(databaseProvider.get(), remoteKeysDaoProvider.get(), errorUtilsProvider.get());
  }

  public static PagingRemoteMediator_Factory_Factory create(
      Provider<HeadspaceRoomDatabase> databaseProvider,
      Provider<PaginationRemoteKeysDao> remoteKeysDaoProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    return new PagingRemoteMediator_Factory_Factory(databaseProvider, remoteKeysDaoProvider, errorUtilsProvider);
  }

  public static PagingRemoteMediator.Factory newInstance(HeadspaceRoomDatabase database,
      PaginationRemoteKeysDao remoteKeysDao, ErrorUtils errorUtils) {
    return new PagingRemoteMediator.Factory(database, remoteKeysDao, errorUtils);
  }
}
