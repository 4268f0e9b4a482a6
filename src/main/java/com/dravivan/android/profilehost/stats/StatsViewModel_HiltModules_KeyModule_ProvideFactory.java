/*
 * Delegates to StatsViewModel_HiltModules.KeyModule.provide() for a boolean. get() and the static
 * provide() give the same value, and create() supplies one shared factory object.
 */
package com.dravivan.android.profilehost.stats;

import dagger.internal.Factory;

public final class StatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create() never allocates. Repeated calls return the identical object stored in
    // InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return StatsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final StatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static StatsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
