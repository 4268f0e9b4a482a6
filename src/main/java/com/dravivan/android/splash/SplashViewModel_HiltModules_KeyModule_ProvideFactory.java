/*
 * Provides the boolean from SplashViewModel_HiltModules.KeyModule.provide() as a Factory of
 * Boolean. A lazily initialized holder keeps one shared factory that create() returns.
 */
package com.dravivan.android.splash;

import dagger.internal.Factory;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SplashViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SplashViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    /**
     * The private constructor keeps the holder from being instantiated, since it exists only to
     * own INSTANCE.
     */
    private InstanceHolder() {}
  }
}
