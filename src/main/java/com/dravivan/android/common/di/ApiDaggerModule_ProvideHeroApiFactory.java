/*
 * Produces HeroApi for injection by combining a stored ApiDaggerModule with a lazily fetched
 * Retrofit through provideHeroApi, which refuses to return null.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.hero.data.HeroApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideHeroApiFactory implements Provider {
   private final ApiDaggerModule module;
   /**
    * Queried on every get(), so the Retrofit used can differ between calls if the provider does
    * not reuse one.
    */
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideHeroApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null HeroApi.
    */
   public static HeroApi provideHeroApi(ApiDaggerModule module, Retrofit retrofit) {
      return Objects.requireNonNull(module.provideHeroApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public HeroApi get() {
      return provideHeroApi(module, retrofitProvider.get());
   }

   public static ApiDaggerModule_ProvideHeroApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      // Equivalent to the constructor; it keeps both arguments in final fields.
      return new ApiDaggerModule_ProvideHeroApiFactory(module, retrofitProvider);
   }
}
