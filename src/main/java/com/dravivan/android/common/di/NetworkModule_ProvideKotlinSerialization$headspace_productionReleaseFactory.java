package com.dravivan.android.common.di;

import unnamed.Factory;
import unnamed.Json;
import unnamed.Preconditions;

/**
 * Supplies the Json instance that the Retrofit factories take as kotlinSerialization.
 */
public final class NetworkModule_ProvideKotlinSerialization$headspace_productionReleaseFactory implements Factory<Json> {
  private final NetworkModule module;

  public NetworkModule_ProvideKotlinSerialization$headspace_productionReleaseFactory(
      NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideKotlinSerialization$headspace_productionReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideKotlinSerialization$headspace_productionReleaseFactory(module);
  }

  /**
   * Null-checked before return, so a missing Json stops here.
   */
  public static Json provideKotlinSerialization$headspace_productionRelease(NetworkModule instance) {
    Json json = instance.provideKotlinSerialization$headspace_productionRelease();
    Preconditions.checkNotNullFromProvides(json);
    return json;
  }

  /**
   * Delegates to the module on every call.
   */
  @Override
  public Json get() {
    return provideKotlinSerialization$headspace_productionRelease(module);
  }
}
