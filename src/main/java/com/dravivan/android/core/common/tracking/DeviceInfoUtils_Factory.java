/*
 * Builds DeviceInfoUtils objects from six javax.inject providers: an application Context, three
 * Android system managers, a version name string and tracking attributes. The static create method
 * stores the providers, and each get call reads all six once and hands the values to newInstance,
 * which calls the constructor. Nothing is cached here, so each get call yields a new object.
 */
package com.dravivan.android.core.common.tracking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

import javax.inject.Provider;

public final class DeviceInfoUtils_Factory implements Provider<DeviceInfoUtils> {
  /**
   * Supplies the Context passed as appContext; this class does not itself check that it is an
   * application-wide context.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  /**
   * A plain String provider; whichever string the caller of create wires in is passed as the
   * version name.
   */
  private final Provider<String> appVersionNameProvider;

  private final Provider<TrackingAttributes> trackingAttributesProvider;

  private DeviceInfoUtils_Factory(Provider<Context> appContextProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<String> appVersionNameProvider,
      Provider<TrackingAttributes> trackingAttributesProvider) {
    this.appContextProvider = appContextProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.appVersionNameProvider = appVersionNameProvider;
    this.trackingAttributesProvider = trackingAttributesProvider;
  }

  @Override
  public DeviceInfoUtils get() {
    // Every provider is read again on each call, in the same positional order newInstance and the
    // constructor expect; changing one order without the others breaks the build or mismatches
    // arguments.
    return newInstance(appContextProvider.get(), telephonyManagerProvider.get(), connectivityManagerProvider.get(), accessibilityManagerProvider.get(), appVersionNameProvider.get(), trackingAttributesProvider.get());
  }

  public static DeviceInfoUtils_Factory create(Provider<Context> appContextProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<String> appVersionNameProvider,
      Provider<TrackingAttributes> trackingAttributesProvider) {
    return new DeviceInfoUtils_Factory(appContextProvider, telephonyManagerProvider, connectivityManagerProvider, accessibilityManagerProvider, appVersionNameProvider, trackingAttributesProvider);
  }

  /**
   * Lets callers holding ready values, such as tests, build the object without wrapping each in a
   * provider.
   */
  public static DeviceInfoUtils newInstance(Context appContext,
      TelephonyManager telephonyManager, ConnectivityManager connectivityManager,
      AccessibilityManager accessibilityManager, String appVersionName,
      TrackingAttributes trackingAttributes) {
    return new DeviceInfoUtils(appContext, telephonyManager, connectivityManager, accessibilityManager, appVersionName, trackingAttributes);
  }
}
