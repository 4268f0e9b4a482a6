/*
 * Exposes the key holder's constant true as a Dagger Factory of Boolean, backed by one shared
 * instance that a nested holder class creates lazily.
 */
package com.dravivan.android.contentinfo.directtoplayloading;

import dagger.internal.Factory;

public final class DirectToPlayLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of the static provide into a Boolean.
    return provide();
  }

  public static DirectToPlayLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectToPlayLoadingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder on the first create call, so this instance is built once
     * and safely shared across threads.
     */
    private static final DirectToPlayLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectToPlayLoadingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
