package com.dravivan.android.common.di;

import dagger.internal.Preconditions;

/**
 * Reads the auth host from HostModule on every call; the component calls it directly.
 */
public final class HostModule_ProvideAuthHostFactory {
  private HostModule_ProvideAuthHostFactory() {
  }

  public static String provideAuthHost(HostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthHost());
  }
}
