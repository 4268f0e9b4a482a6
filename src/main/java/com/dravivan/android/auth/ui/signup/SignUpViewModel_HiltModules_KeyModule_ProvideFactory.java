/*
 * Exposes the boolean from SignUpViewModel_HiltModules.KeyModule.provide() both as a static call
 * and as a Factory of Boolean. Callers reach the one factory instance through create().
 */
package com.dravivan.android.auth.ui.signup;

import dagger.internal.Factory;

public final class SignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * This method is static, so a caller that needs only the value can skip obtaining the factory.
   * get() also routes through here, so both paths return the same result.
   */
  public static boolean provide() {
    return SignUpViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SignUpViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
