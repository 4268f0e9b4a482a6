/*
 * Supplies NetworkUtils instances that need two system services, a TelephonyManager and a
 * ConnectivityManager, each obtained from its own stored provider. Both providers are held
 * unresolved and are queried only inside get(), in a fixed order: telephony first, then
 * connectivity.
 */
package com.dravivan.android.common.utils;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import javax.inject.Provider;

public final class NetworkUtils_Factory implements Provider<NetworkUtils> {
  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkUtils_Factory(Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkUtils get() {
    // The argument order must match the NetworkUtils constructor. The two types differ, so
    // swapping them fails to compile rather than silently passing the wrong service.
    return newInstance(telephonyManagerProvider.get(), connectivityManagerProvider.get());
  }

  public static NetworkUtils_Factory create(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkUtils_Factory(telephonyManagerProvider, connectivityManagerProvider);
  }

  public static NetworkUtils newInstance(TelephonyManager telephonyManager,
      ConnectivityManager connectivityManager) {
    return new NetworkUtils(telephonyManager, connectivityManager);
  }
}
