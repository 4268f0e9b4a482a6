package com.dravivan.android.common.di;

import com.google.android.gms.common.GoogleApiAvailability;
import dagger.internal.Preconditions;

/**
 * Supplies Play services' availability checker from GoogleStoreModule; the component calls it
 * directly.
 */
public final class GoogleStoreModule_ProvideGoogleApiAvailabilityFactory {
  private GoogleStoreModule_ProvideGoogleApiAvailabilityFactory() {
  }

  public static GoogleApiAvailability provideGoogleApiAvailability(GoogleStoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleApiAvailability());
  }
}
