/*
 * Supplies HuaweiApiAvailability straight from MobileServicesModule.provideHuaweiApiAvailability.
 * That method takes no arguments, so the factory holds only the module.
 */
package com.dravivan.android.common.di;

import com.huawei.hms.api.HuaweiApiAvailability;

import java.util.Objects;

import unnamed.Provider;

public final class MobileServicesModule_ProvideHuaweiApiAvailabilityFactory implements Provider<HuaweiApiAvailability> {
  private final MobileServicesModule module;

  public MobileServicesModule_ProvideHuaweiApiAvailabilityFactory(MobileServicesModule module) {
    this.module = module;
  }

  @Override
  public HuaweiApiAvailability get() {
    return provideHuaweiApiAvailability(module);
  }

  public static MobileServicesModule_ProvideHuaweiApiAvailabilityFactory create(
      MobileServicesModule module) {
    return new MobileServicesModule_ProvideHuaweiApiAvailabilityFactory(module);
  }

  public static HuaweiApiAvailability provideHuaweiApiAvailability(MobileServicesModule instance) {
    // A null return is turned into a NullPointerException carrying the message below, keeping get
    // non-null.
    return Objects.requireNonNull(instance.provideHuaweiApiAvailability(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
