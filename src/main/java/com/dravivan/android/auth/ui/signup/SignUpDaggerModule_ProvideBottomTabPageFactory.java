/*
 * Turns SignUpDaggerModule.provideBottomTabPage into a Provider<BottomTabPage>. The constructor
 * binds one module, and each get() routes through the static provideBottomTabPage, which returns
 * the module's result with no null check of its own.
 */
package com.dravivan.android.auth.ui.signup;

import com.dravivan.android.main.BottomTabPage;

import javax.inject.Provider;

public final class SignUpDaggerModule_ProvideBottomTabPageFactory implements Provider<BottomTabPage> {
  private final SignUpDaggerModule module;

  public SignUpDaggerModule_ProvideBottomTabPageFactory(SignUpDaggerModule module) {
    this.module = module;
  }

  @Override
  public BottomTabPage get() {
    return provideBottomTabPage(module);
  }

  public static SignUpDaggerModule_ProvideBottomTabPageFactory create(SignUpDaggerModule module) {
    return new SignUpDaggerModule_ProvideBottomTabPageFactory(module);
  }

  public static BottomTabPage provideBottomTabPage(SignUpDaggerModule instance) {
    return instance.provideBottomTabPage();
  }
}
