/*
 * Returns the string that GingerHostModule.provideGingerSchedulerBaseUrl gives, rejecting null. It
 * needs nothing but the module.
 */
package com.dravivan.android.common.di;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class GingerHostModule_ProvideGingerSchedulerBaseUrlFactory implements Factory {
  private final GingerHostModule module;

  public GingerHostModule_ProvideGingerSchedulerBaseUrlFactory(GingerHostModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideGingerSchedulerBaseUrl(module);
  }

  public static GingerHostModule_ProvideGingerSchedulerBaseUrlFactory create(
      GingerHostModule module) {
    return new GingerHostModule_ProvideGingerSchedulerBaseUrlFactory(module);
  }

  /**
   * Only null fails here, with NullPointerException. Any non-null string, including an empty one,
   * is returned as is.
   */
  public static String provideGingerSchedulerBaseUrl(GingerHostModule instance) {
    String baseUrl = instance.provideGingerSchedulerBaseUrl();
    Preconditions.checkNotNull(baseUrl);
    return baseUrl;
  }
}
