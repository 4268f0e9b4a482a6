/*
 * Exposes the module's provideIsSocialSignUp as a Provider<Boolean>. get() hands the stored module
 * to the static helper, whose primitive boolean is autoboxed on return, and create() is a static
 * alternative to calling the constructor.
 */
package com.dravivan.android.auth.ui.deferred;

import javax.inject.Provider;

public final class DeferredSignUpDaggerModule_ProvideIsSocialSignUpFactory implements Provider<Boolean> {
  private final DeferredSignUpDaggerModule module;

  public DeferredSignUpDaggerModule_ProvideIsSocialSignUpFactory(
      DeferredSignUpDaggerModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsSocialSignUp(module);
  }

  public static DeferredSignUpDaggerModule_ProvideIsSocialSignUpFactory create(
      DeferredSignUpDaggerModule module) {
    return new DeferredSignUpDaggerModule_ProvideIsSocialSignUpFactory(module);
  }

  public static boolean provideIsSocialSignUp(DeferredSignUpDaggerModule instance) {
    return instance.provideIsSocialSignUp();
  }
}
