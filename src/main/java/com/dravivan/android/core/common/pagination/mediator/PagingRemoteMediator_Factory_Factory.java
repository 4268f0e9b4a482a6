/*
 * Supplies PagingRemoteMediator.Factory to Dagger, so the mediator's own factory is built from
 * three providers: the Room database, the remote-keys DAO and an ErrorManager. On each get call
 * every provider is resolved, and the values go in that order through newInstance to the Factory
 * constructor.
 */
package com.dravivan.android.core.common.pagination.mediator;

import androidx.room.RoomDatabase;

import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.pagination.database.PaginationRemoteKeysDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PagingRemoteMediator_Factory_Factory implements Factory<PagingRemoteMediator.Factory> {
  private final Provider<RoomDatabase> databaseProvider;

  private final Provider<PaginationRemoteKeysDao> remoteKeysDaoProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public PagingRemoteMediator_Factory_Factory(Provider<RoomDatabase> databaseProvider,
      Provider<PaginationRemoteKeysDao> remoteKeysDaoProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PagingRemoteMediator.Factory get() {
    // The providers are resolved on every call, so each get builds a new
    // PagingRemoteMediator.Factory; the argument order must match its constructor.
    return newInstance(databaseProvider.get(), remoteKeysDaoProvider.get(), errorManagerProvider.get());
  }

  public static PagingRemoteMediator_Factory_Factory create(Provider<RoomDatabase> databaseProvider,
      Provider<PaginationRemoteKeysDao> remoteKeysDaoProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new PagingRemoteMediator_Factory_Factory(databaseProvider, remoteKeysDaoProvider, errorManagerProvider);
  }

  public static PagingRemoteMediator.Factory newInstance(RoomDatabase database,
      PaginationRemoteKeysDao remoteKeysDao, ErrorManager errorManager) {
    // Callers that already hold the three dependencies can use this directly and skip the
    // providers.
    return new PagingRemoteMediator.Factory(database, remoteKeysDao, errorManager);
  }
}
