/*
 * A Provider<Boolean> over SignUpDaggerModule.provideIsNewUser: create() or the constructor binds
 * one module, and get() delegates through the static provideIsNewUser, boxing the boolean from a
 * fresh call.
 */
package com.dravivan.android.auth.ui.signup;

import javax.inject.Provider;

public final class SignUpDaggerModule_ProvideIsNewUserFactory implements Provider<Boolean> {
  private final SignUpDaggerModule module;

  public SignUpDaggerModule_ProvideIsNewUserFactory(SignUpDaggerModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsNewUser(module);
  }

  public static SignUpDaggerModule_ProvideIsNewUserFactory create(SignUpDaggerModule module) {
    return new SignUpDaggerModule_ProvideIsNewUserFactory(module);
  }

  public static boolean provideIsNewUser(SignUpDaggerModule instance) {
    return instance.provideIsNewUser();
  }
}
