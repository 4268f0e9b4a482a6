package com.dravivan.android.common.di;

import dagger.internal.Preconditions;

/**
 * Reads the api host from HostModule on every call; the component calls it directly.
 */
public final class HostModule_ProvideApiHostFactory {
  private HostModule_ProvideApiHostFactory() {
  }

  public static String provideApiHost(HostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiHost());
  }
}
