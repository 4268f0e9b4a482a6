/*
 * Builds HuaweiMobileServicesManager objects from five providers. On each get the Application is
 * resolved directly, while the analytics, crash wrapper, messaging and availability providers are
 * wrapped by LazyProviders.lazy into Lazy handles. The manager therefore receives those four as
 * handles rather than as built instances. Both get and any direct caller go through newInstance,
 * so it is the only path that calls the constructor.
 */
package com.dravivan.android.common.playservices.huawei;

import android.app.Application;

import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.push.HmsMessaging;

import unnamed.Lazy;
import unnamed.LazyProviders;
import javax.inject.Provider;

public final class HuaweiMobileServicesManager_Factory implements Provider<HuaweiMobileServicesManager> {
  private final Provider<Application> appContextProvider;

  private final Provider<HiAnalyticsInstance> hiAnalyticsProvider;

  private final Provider<HuaweiCrashServiceWrapper> agConnectCrashProvider;

  private final Provider<HmsMessaging> hmsMessagingProvider;

  private final Provider<HuaweiApiAvailability> huaweiApiAvailabilityProvider;

  public HuaweiMobileServicesManager_Factory(Provider<Application> appContextProvider,
      Provider<HiAnalyticsInstance> hiAnalyticsProvider,
      Provider<HuaweiCrashServiceWrapper> agConnectCrashProvider,
      Provider<HmsMessaging> hmsMessagingProvider,
      Provider<HuaweiApiAvailability> huaweiApiAvailabilityProvider) {
    this.appContextProvider = appContextProvider;
    this.hiAnalyticsProvider = hiAnalyticsProvider;
    this.agConnectCrashProvider = agConnectCrashProvider;
    this.hmsMessagingProvider = hmsMessagingProvider;
    this.huaweiApiAvailabilityProvider = huaweiApiAvailabilityProvider;
  }

  @Override
  public HuaweiMobileServicesManager get() {
    // A new manager and four new Lazy wrappers are made on every call; the factory keeps nothing
    // between calls. Argument order must match newInstance: application, analytics, crash wrapper,
    // messaging, availability.
    return newInstance(appContextProvider.get(), LazyProviders.lazy(hiAnalyticsProvider), LazyProviders.lazy(agConnectCrashProvider), LazyProviders.lazy(hmsMessagingProvider), LazyProviders.lazy(huaweiApiAvailabilityProvider));
  }

  public static HuaweiMobileServicesManager_Factory create(
      Provider<Application> appContextProvider, Provider<HiAnalyticsInstance> hiAnalyticsProvider,
      Provider<HuaweiCrashServiceWrapper> agConnectCrashProvider,
      Provider<HmsMessaging> hmsMessagingProvider,
      Provider<HuaweiApiAvailability> huaweiApiAvailabilityProvider) {
    return new HuaweiMobileServicesManager_Factory(appContextProvider, hiAnalyticsProvider, agConnectCrashProvider, hmsMessagingProvider, huaweiApiAvailabilityProvider);
  }

  /**
   * Takes Lazy values that are already wrapped, so code holding its own handles can build a
   * manager without the providers.
   */
  public static HuaweiMobileServicesManager newInstance(Application appContext,
      Lazy<HiAnalyticsInstance> hiAnalytics, Lazy<HuaweiCrashServiceWrapper> agConnectCrash,
      Lazy<HmsMessaging> hmsMessaging,
      Lazy<HuaweiApiAvailability> huaweiApiAvailability) {
    return new HuaweiMobileServicesManager(appContext, hiAnalytics, agConnectCrash, hmsMessaging, huaweiApiAvailability);
  }
}
