/*
 * Supplies a String by passing each get call on to the held LoginDaggerModule's provideForcedName,
 * and stores none of the results.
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
public final class LoginDaggerModule_ProvideForcedNameFactory implements Provider<String> {
  private final LoginDaggerModule module;

  public LoginDaggerModule_ProvideForcedNameFactory(LoginDaggerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is cached, so every get runs the module method again.
    return provideForcedName(module);
  }

  public static LoginDaggerModule_ProvideForcedNameFactory create(LoginDaggerModule module) {
    return new LoginDaggerModule_ProvideForcedNameFactory(module);
  }

  // The static form gets the value from any module instance without building a factory.
  public static String provideForcedName(LoginDaggerModule instance) {
    return instance.provideForcedName();
  }
}
