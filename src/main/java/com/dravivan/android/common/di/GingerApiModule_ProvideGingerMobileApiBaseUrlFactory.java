/*
 * Supplies the mobile API base URL string from GingerApiModule to Dagger, rejecting null before
 * any consumer sees it.
 */
package com.dravivan.android.common.di;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class GingerApiModule_ProvideGingerMobileApiBaseUrlFactory implements Provider<String> {
  private final GingerApiModule module;

  public GingerApiModule_ProvideGingerMobileApiBaseUrlFactory(GingerApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Goes through the static helper, so the null check runs on every get().
    return provideGingerMobileApiBaseUrl(module);
  }

  public static GingerApiModule_ProvideGingerMobileApiBaseUrlFactory create(GingerApiModule module)
      {
    return new GingerApiModule_ProvideGingerMobileApiBaseUrlFactory(module);
  }

  public static String provideGingerMobileApiBaseUrl(GingerApiModule instance) {
    String baseUrl = instance.provideGingerMobileApiBaseUrl();
    // A null URL from the module stops here with a NullPointerException; an empty string still
    // passes.
    Preconditions.checkNotNullFromProvides(baseUrl);
    return baseUrl;
  }
}
