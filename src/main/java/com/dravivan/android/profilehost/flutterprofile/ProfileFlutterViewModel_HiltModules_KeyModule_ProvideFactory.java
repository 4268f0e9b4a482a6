/*
 * Supplies the boolean from ProfileFlutterViewModel_HiltModules.KeyModule.provide through one
 * shared javax.inject Provider, whose get boxes that value and whose create returns the single
 * instance held by InstanceHolder.
 */
package com.dravivan.android.profilehost.flutterprofile;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileFlutterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileFlutterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileFlutterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder class on first use, so the instance is built once, on the
     * first create call.
     */
    static final ProfileFlutterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileFlutterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
