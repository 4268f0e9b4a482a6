/*
 * Returns the string that GingerHostModule.provideGingerMobileApiBaseUrl gives. It takes no other
 * dependencies and throws if that string is null.
 */
package com.dravivan.android.common.di;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class GingerHostModule_ProvideGingerMobileApiBaseUrlFactory implements Factory {
  private final GingerHostModule module;

  public GingerHostModule_ProvideGingerMobileApiBaseUrlFactory(GingerHostModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideGingerMobileApiBaseUrl(module);
  }

  public static GingerHostModule_ProvideGingerMobileApiBaseUrlFactory create(
      GingerHostModule module) {
    return new GingerHostModule_ProvideGingerMobileApiBaseUrlFactory(module);
  }

  /**
   * An empty string passes this check; only null is rejected.
   */
  public static String provideGingerMobileApiBaseUrl(GingerHostModule instance) {
    String baseUrl = instance.provideGingerMobileApiBaseUrl();
    Preconditions.checkNotNull(baseUrl);
    return baseUrl;
  }
}
