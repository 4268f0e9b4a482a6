/*
 * Supplies a kotlinx Json by calling NetworkModule.provideKotlinSerialization. The module is its
 * only input, and nothing is cached between calls to get.
 */
package com.dravivan.android.common.di;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;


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

  public static Json provideKotlinSerialization$headspace_productionRelease(NetworkModule instance) {
    // The module result is checked for null before it is returned, so callers never receive a null
    // Json.
    Json json = instance.provideKotlinSerialization();
    Preconditions.checkNotNullFromProvides(json);
    return json;
  }

  @Override
  public Json get() {
    return provideKotlinSerialization$headspace_productionRelease(module);
  }
}
