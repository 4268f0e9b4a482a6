/*
 * Offers the module's provideShouldAnimate value through Provider<Boolean>. Each get() asks the
 * stored module again through the static helper, and the primitive boolean it returns is boxed to
 * Boolean.
 */
package com.dravivan.android.auth.ui.deferred;

import javax.inject.Provider;

public final class DeferredSignUpDaggerModule_ProvideShouldAnimateFactory implements Provider<Boolean> {
  private final DeferredSignUpDaggerModule module;

  public DeferredSignUpDaggerModule_ProvideShouldAnimateFactory(DeferredSignUpDaggerModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideShouldAnimate(module);
  }

  public static DeferredSignUpDaggerModule_ProvideShouldAnimateFactory create(
      DeferredSignUpDaggerModule module) {
    return new DeferredSignUpDaggerModule_ProvideShouldAnimateFactory(module);
  }

  /**
   * Callable without a factory instance; it reads the value straight from the given module.
   */
  public static boolean provideShouldAnimate(DeferredSignUpDaggerModule instance) {
    return instance.provideShouldAnimate();
  }
}
