/*
 * Supplies a Boolean by passing each get call on to the held LoginDaggerModule's
 * provideIsDeferredReg, and stores none of the results.
 */
package com.dravivan.android.auth.ui.login;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginDaggerModule_ProvideIsDeferredRegFactory implements Provider<Boolean> {
  private final LoginDaggerModule module;

  public LoginDaggerModule_ProvideIsDeferredRegFactory(LoginDaggerModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to Boolean here, so get never returns null.
    return provideIsDeferredReg(module);
  }

  public static LoginDaggerModule_ProvideIsDeferredRegFactory create(LoginDaggerModule module) {
    return new LoginDaggerModule_ProvideIsDeferredRegFactory(module);
  }

  // Returns a primitive boolean, so callers that need no Provider avoid boxing.
  public static boolean provideIsDeferredReg(LoginDaggerModule instance) {
    return instance.provideIsDeferredReg();
  }
}
