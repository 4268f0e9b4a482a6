/*
 * Supplies KeyModule's constant true as a Factory<Boolean>: get() and the static provide both
 * forward to OrgLookupViewModel_HiltModules.KeyModule.provide, and create returns one shared
 * instance.
 */
package com.dravivan.android.auth.ui.sso.orglookup;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrgLookupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrgLookupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return OrgLookupViewModel_HiltModules.KeyModule.provide();
  }

  // The shared instance is built lazily, when this holder class is first initialized on its first
  // use through create().
  public static final class InstanceHolder {
    private static final OrgLookupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrgLookupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static OrgLookupViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
