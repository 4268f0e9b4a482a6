/*
 * Supplies an HmsMessaging object by handing the Application from its provider to
 * MobileServicesModule.provideHmsMessaging each time get is called.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.huawei.hms.push.HmsMessaging;

import java.util.Objects;

import unnamed.Provider;

public final class MobileServicesModule_ProvideHmsMessagingFactory implements Provider<HmsMessaging> {
  private final MobileServicesModule module;

  private final Provider<Application> appContextProvider;

  public MobileServicesModule_ProvideHmsMessagingFactory(MobileServicesModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public HmsMessaging get() {
    // The provider is read on every call; no HmsMessaging is cached here.
    return provideHmsMessaging(module, appContextProvider.get());
  }

  public static MobileServicesModule_ProvideHmsMessagingFactory create(MobileServicesModule module,
      Provider<Application> appContextProvider) {
    return new MobileServicesModule_ProvideHmsMessagingFactory(module, appContextProvider);
  }

  public static HmsMessaging provideHmsMessaging(MobileServicesModule instance,
      Application appContext) {
    // Rejects a null from the module with NullPointerException, so get returns non-null or throws.
    return Objects.requireNonNull(instance.provideHmsMessaging(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
