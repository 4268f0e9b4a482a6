/*
 * Supplies a SplashState by forwarding get to the static state method, which calls the stored
 * module's state() and rejects a null result.
 */
package com.dravivan.android.splash;

import java.util.Objects;

import unnamed.Factory;

public final class SplashDaggerModule_StateFactory implements Factory<SplashState> {
  private final SplashDaggerModule module;

  public SplashDaggerModule_StateFactory(SplashDaggerModule module) {
    this.module = module;
  }

  @Override
  public SplashState get() {
    return state(module);
  }

  public static SplashState state(SplashDaggerModule instance) {
    // A null state raises NullPointerException with this message, and a null module fails on the
    // call itself.
    return Objects.requireNonNull(instance.state(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashDaggerModule_StateFactory create(SplashDaggerModule module) {
    return new SplashDaggerModule_StateFactory(module);
  }
}
