/*
 * Supplies a HiAnalyticsInstance by fetching the Application from its provider and passing it to
 * MobileServicesModule.provideHiAnalytics on each get call.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.huawei.hms.analytics.HiAnalyticsInstance;

import java.util.Objects;

import unnamed.Provider;

public final class MobileServicesModule_ProvideHiAnalyticsFactory implements Provider<HiAnalyticsInstance> {
  private final MobileServicesModule module;

  private final Provider<Application> appContextProvider;

  public MobileServicesModule_ProvideHiAnalyticsFactory(MobileServicesModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public HiAnalyticsInstance get() {
    // The Application is resolved at call time, so building the factory resolves nothing.
    return provideHiAnalytics(module, appContextProvider.get());
  }

  public static MobileServicesModule_ProvideHiAnalyticsFactory create(MobileServicesModule module,
      Provider<Application> appContextProvider) {
    return new MobileServicesModule_ProvideHiAnalyticsFactory(module, appContextProvider);
  }

  public static HiAnalyticsInstance provideHiAnalytics(MobileServicesModule instance,
      Application appContext) {
    // A null result from the module throws NullPointerException here instead of being returned.
    return Objects.requireNonNull(instance.provideHiAnalytics(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
