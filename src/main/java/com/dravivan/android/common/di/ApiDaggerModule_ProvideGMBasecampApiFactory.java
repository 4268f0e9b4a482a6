/*
 * Builds GMBasecampApi instances for dependency injection: get() resolves a Retrofit from
 * retrofitProvider and passes it, with the stored ApiDaggerModule, to the static
 * provideGMBasecampApi, which rejects a null result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.groupmeditation.data.network.GMBasecampApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideGMBasecampApiFactory implements Provider {
   /**
    * The module whose provideGMBasecampApi does the actual construction; it is set once in the
    * constructor.
    */
   private final ApiDaggerModule module;
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideGMBasecampApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null GMBasecampApi.
    */
   public static GMBasecampApi provideGMBasecampApi(ApiDaggerModule module, Retrofit retrofit) {
      return Objects.requireNonNull(module.provideGMBasecampApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public GMBasecampApi get() {
      // Nothing is cached here: each call asks retrofitProvider again and runs the module method
      // again, so whether callers share one instance depends on the module or the provider.
      return provideGMBasecampApi(module, retrofitProvider.get());
   }

   public static ApiDaggerModule_ProvideGMBasecampApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      return new ApiDaggerModule_ProvideGMBasecampApiFactory(module, retrofitProvider);
   }
}
