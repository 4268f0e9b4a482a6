/*
 * Assembles NetworkUtils from a TelephonyManager and a ConnectivityManager, keeping one provider
 * for each and resolving both only when get runs. The constructor, create and newInstance all take
 * the telephony argument first and the connectivity argument second, matching the NetworkUtils
 * constructor, so any reordering must change all of them together.
 */
package com.dravivan.android.core.common.utils;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkUtils_Factory(Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkUtils get() {
    // Telephony is fetched before connectivity because Java evaluates arguments left to right, so
    // if the telephony provider throws, the connectivity provider is never queried.
    return newInstance(telephonyManagerProvider.get(), connectivityManagerProvider.get());
  }

  public static NetworkUtils_Factory create(Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkUtils_Factory(telephonyManagerProvider, connectivityManagerProvider);
  }

  public static NetworkUtils newInstance(TelephonyManager telephonyManager,
      ConnectivityManager connectivityManager) {
    return new NetworkUtils(telephonyManager, connectivityManager);
  }
}
