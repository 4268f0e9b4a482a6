/*
 * A Provider of FeaturedRecentApi built from ApiDaggerModule and a Retrofit provider. Each get()
 * asks for a Retrofit and passes it to the module's provideFeaturedRecentApi, so every call
 * returns whatever that method builds then.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideFeaturedRecentApiFactory implements Provider {
   private final ApiDaggerModule module;
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideFeaturedRecentApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null FeaturedRecentApi.
    */
   public static FeaturedRecentApi provideFeaturedRecentApi(ApiDaggerModule module, Retrofit retrofit) {
      return Objects.requireNonNull(module.provideFeaturedRecentApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public FeaturedRecentApi get() {
      return provideFeaturedRecentApi(module, retrofitProvider.get());
   }

   /**
    * Only stores its arguments; no Retrofit is requested until get() runs.
    */
   public static ApiDaggerModule_ProvideFeaturedRecentApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      return new ApiDaggerModule_ProvideFeaturedRecentApiFactory(module, retrofitProvider);
   }
}
