/*
 * Supplies the scheduler base URL string from GingerApiModule, with the same null check as the
 * mobile API URL factory.
 */
package com.dravivan.android.common.di;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class GingerApiModule_ProvideGingerSchedulerBaseUrlFactory implements Provider<String> {
  private final GingerApiModule module;

  public GingerApiModule_ProvideGingerSchedulerBaseUrlFactory(GingerApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each get() calls the module again, and the URL is not cached here.
    return provideGingerSchedulerBaseUrl(module);
  }

  public static GingerApiModule_ProvideGingerSchedulerBaseUrlFactory create(GingerApiModule module)
      {
    return new GingerApiModule_ProvideGingerSchedulerBaseUrlFactory(module);
  }

  public static String provideGingerSchedulerBaseUrl(GingerApiModule instance) {
    String baseUrl = instance.provideGingerSchedulerBaseUrl();
    // A null from the module throws a NullPointerException here; any non-null string is returned
    // unchanged.
    Preconditions.checkNotNullFromProvides(baseUrl);
    return baseUrl;
  }
}
