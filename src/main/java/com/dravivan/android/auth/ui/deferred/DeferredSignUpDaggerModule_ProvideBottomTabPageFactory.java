/*
 * Adapts the module's provideBottomTabPage method to the Provider interface. get() passes the
 * module stored at construction to the static provideBottomTabPage, which calls the instance
 * method, so each get() asks the module again and nothing is cached in this class.
 */
package com.dravivan.android.auth.ui.deferred;

import com.dravivan.android.main.BottomTabPage;

import javax.inject.Provider;

public final class DeferredSignUpDaggerModule_ProvideBottomTabPageFactory implements Provider<BottomTabPage> {
  private final DeferredSignUpDaggerModule module;

  public DeferredSignUpDaggerModule_ProvideBottomTabPageFactory(DeferredSignUpDaggerModule module) {
    this.module = module;
  }

  @Override
  public BottomTabPage get() {
    return provideBottomTabPage(module);
  }

  public static DeferredSignUpDaggerModule_ProvideBottomTabPageFactory create(
      DeferredSignUpDaggerModule module) {
    return new DeferredSignUpDaggerModule_ProvideBottomTabPageFactory(module);
  }

  public static BottomTabPage provideBottomTabPage(DeferredSignUpDaggerModule instance) {
    return instance.provideBottomTabPage();
  }
}
