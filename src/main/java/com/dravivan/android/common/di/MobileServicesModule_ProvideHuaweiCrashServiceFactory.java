/*
 * Supplies a HuaweiCrashServiceWrapper by calling MobileServicesModule.provideHuaweiCrashService,
 * which needs no other dependency. Each get call invokes the module again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.playservices.huawei.HuaweiCrashServiceWrapper;

import java.util.Objects;

import unnamed.Provider;

public final class MobileServicesModule_ProvideHuaweiCrashServiceFactory implements Provider<HuaweiCrashServiceWrapper> {
  private final MobileServicesModule module;

  public MobileServicesModule_ProvideHuaweiCrashServiceFactory(MobileServicesModule module) {
    this.module = module;
  }

  @Override
  public HuaweiCrashServiceWrapper get() {
    return provideHuaweiCrashService(module);
  }

  public static MobileServicesModule_ProvideHuaweiCrashServiceFactory create(
      MobileServicesModule module) {
    return new MobileServicesModule_ProvideHuaweiCrashServiceFactory(module);
  }

  public static HuaweiCrashServiceWrapper provideHuaweiCrashService(MobileServicesModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Objects.requireNonNull(instance.provideHuaweiCrashService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
