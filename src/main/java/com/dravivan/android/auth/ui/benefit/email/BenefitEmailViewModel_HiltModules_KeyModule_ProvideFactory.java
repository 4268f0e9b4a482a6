/*
 * Supplies, as a Boolean, the value of BenefitEmailViewModel_HiltModules.KeyModule.provide, which
 * always returns true. create returns the one shared INSTANCE, which the JVM builds when
 * InstanceHolder is first used.
 */
package com.dravivan.android.auth.ui.benefit.email;

import javax.inject.Provider;

public final class BenefitEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BenefitEmailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BenefitEmailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BenefitEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitEmailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
