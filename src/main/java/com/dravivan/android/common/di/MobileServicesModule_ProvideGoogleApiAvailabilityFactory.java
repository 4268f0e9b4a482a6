/*
 * Provides a GoogleApiAvailability by calling MobileServicesModule.provideGoogleApiAvailability.
 * The module needs no other input, so the stored module is the only dependency.
 */
package com.dravivan.android.common.di;

import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Objects;

import unnamed.Provider;

public final class MobileServicesModule_ProvideGoogleApiAvailabilityFactory implements Provider {
  private final MobileServicesModule module;

  public MobileServicesModule_ProvideGoogleApiAvailabilityFactory(MobileServicesModule module) {
    this.module = module;
  }

  @Override
  public GoogleApiAvailability get() {
    // The module is consulted on every call, so whether the same object comes back each time
    // depends on the module.
    return provideGoogleApiAvailability(module);
  }

  public static MobileServicesModule_ProvideGoogleApiAvailabilityFactory create(
      MobileServicesModule module) {
    return new MobileServicesModule_ProvideGoogleApiAvailabilityFactory(module);
  }

  public static GoogleApiAvailability provideGoogleApiAvailability(MobileServicesModule instance) {
    // A null from the module triggers a NullPointerException with this message instead of being
    // returned.
    return Objects.requireNonNull(instance.provideGoogleApiAvailability(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
