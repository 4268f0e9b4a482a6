/*
 * Supplies an OkHttpClient by calling the stored module's provideOkHttpClient and rejecting a null
 * result. create and the constructor both just capture the module, and get forwards to the static
 * method, so both entry points share one null check.
 */
package com.dravivan.android.splash;

import java.util.Objects;

import unnamed.Factory;
import unnamed.OkHttpClient;

public final class SplashDaggerModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final SplashDaggerModule module;

  public SplashDaggerModule_ProvideOkHttpClientFactory(SplashDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClient provideOkHttpClient(SplashDaggerModule instance) {
    // A null client becomes a NullPointerException with this message, and a null module throws
    // before the call returns.
    return Objects.requireNonNull(
        instance.provideOkHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashDaggerModule_ProvideOkHttpClientFactory create(SplashDaggerModule module) {
    return new SplashDaggerModule_ProvideOkHttpClientFactory(module);
  }
}
