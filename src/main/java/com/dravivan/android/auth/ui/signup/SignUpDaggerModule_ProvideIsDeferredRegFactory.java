/*
 * Supplies the module's provideIsDeferredReg flag as a Provider<Boolean>. The module is fixed at
 * construction, and every get() calls the static helper, which reads the flag from that module and
 * boxes the boolean result.
 */
package com.dravivan.android.auth.ui.signup;

import javax.inject.Provider;

public final class SignUpDaggerModule_ProvideIsDeferredRegFactory implements Provider<Boolean> {
  private final SignUpDaggerModule module;

  public SignUpDaggerModule_ProvideIsDeferredRegFactory(SignUpDaggerModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsDeferredReg(module);
  }

  public static SignUpDaggerModule_ProvideIsDeferredRegFactory create(SignUpDaggerModule module) {
    return new SignUpDaggerModule_ProvideIsDeferredRegFactory(module);
  }

  public static boolean provideIsDeferredReg(SignUpDaggerModule instance) {
    return instance.provideIsDeferredReg();
  }
}
