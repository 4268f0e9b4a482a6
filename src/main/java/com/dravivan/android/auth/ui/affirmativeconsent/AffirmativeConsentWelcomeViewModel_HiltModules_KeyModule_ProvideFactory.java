/*
 * Dagger factory for the key module's constant, shared as one lazily created instance.
 */
package com.dravivan.android.auth.ui.affirmativeconsent;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AffirmativeConsentWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AffirmativeConsentWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // Delegates to KeyModule, so both get and provide return true.
  public static boolean provide() {
    return AffirmativeConsentWelcomeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the single instance until create first calls getInstance. JVM
  // class initialization makes that one-time creation thread-safe.
  public static final class InstanceHolder {
    private static final AffirmativeConsentWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AffirmativeConsentWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AffirmativeConsentWelcomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
