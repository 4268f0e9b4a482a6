/*
 * Supplies a String by passing each get call on to the held LoginDaggerModule's
 * provideForcedPassword, and stores none of the results.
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
public final class LoginDaggerModule_ProvideForcedPasswordFactory implements Provider<String> {
  private final LoginDaggerModule module;

  public LoginDaggerModule_ProvideForcedPasswordFactory(LoginDaggerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is cached, so every get runs the module method again.
    return provideForcedPassword(module);
  }

  public static LoginDaggerModule_ProvideForcedPasswordFactory create(LoginDaggerModule module) {
    return new LoginDaggerModule_ProvideForcedPasswordFactory(module);
  }

  // The static form gets the value from any module instance without building a factory.
  public static String provideForcedPassword(LoginDaggerModule instance) {
    return instance.provideForcedPassword();
  }
}
