/*
 * Exposes KeyModule's boolean as a Provider through one shared instance. create returns the
 * InstanceHolder singleton, and both get and provide forward to KeyModule.provide.
 */
package com.dravivan.android.auth.ui.benefit.email.confirmation;

import javax.inject.Provider;

public final class BenefitConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BenefitConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BenefitConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built only when create first touches this class.
   */
  public static final class InstanceHolder {
    static final BenefitConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
