/*
 * Supplies MessagingRemoteDataSource to Dagger from a MessagingApi and an ErrorManager. create
 * stores the two providers, and each get resolves both and passes them to newInstance, which
 * invokes the constructor directly.
 */
package com.dravivan.android.profilehost.buddies.data.messaging;

import com.dravivan.android.core.common.error.ErrorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagingRemoteDataSource_Factory implements Factory {
  private final Provider<MessagingApi> messagingApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public MessagingRemoteDataSource_Factory(Provider<MessagingApi> messagingApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.messagingApiProvider = messagingApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MessagingRemoteDataSource get() {
    // Both providers are queried on each call, so whether the API client and error manager are
    // shared depends on their own scoping.
    return newInstance(messagingApiProvider.get(), errorManagerProvider.get());
  }

  public static MessagingRemoteDataSource_Factory create(
      Provider<MessagingApi> messagingApiProvider, Provider<ErrorManager> errorManagerProvider) {
    return new MessagingRemoteDataSource_Factory(messagingApiProvider, errorManagerProvider);
  }

  /**
   * Callers that already hold an API and error manager can build the data source here without the
   * providers.
   */
  public static MessagingRemoteDataSource newInstance(MessagingApi messagingApi,
      ErrorManager errorManager) {
    return new MessagingRemoteDataSource(messagingApi, errorManager);
  }
}
