/*
 * Supplies NetworkConnection objects built around a ConnectivityManager taken from the held
 * provider. create wraps the provider, and get builds a new connection object on each call.
 */
package com.dravivan.android.common.base;

import android.net.ConnectivityManager;

import unnamed.Provider;

public final class NetworkConnection_Factory implements Provider<NetworkConnection> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkConnection_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkConnection get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkConnection_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkConnection_Factory(connectivityManagerProvider);
  }

  /**
   * Static path for callers that already hold a ConnectivityManager and need no provider.
   */
  public static NetworkConnection newInstance(ConnectivityManager connectivityManager) {
    return new NetworkConnection(connectivityManager);
  }
}
