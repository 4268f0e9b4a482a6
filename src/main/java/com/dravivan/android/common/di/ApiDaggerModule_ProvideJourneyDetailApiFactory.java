/*
 * Makes JourneyDetailApi available to injection: get() resolves Retrofit, then the static
 * provideJourneyDetailApi asks the module to build the service and rejects null with a
 * NullPointerException.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideJourneyDetailApiFactory implements Provider {
   private final ApiDaggerModule module;
   /**
    * Kept as a provider, so no Retrofit is needed until the first get().
    */
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideJourneyDetailApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null JourneyDetailApi.
    */
   public static JourneyDetailApi provideJourneyDetailApi(ApiDaggerModule module, Retrofit retrofit) {
      return Objects.requireNonNull(module.provideJourneyDetailApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public JourneyDetailApi get() {
      // Holds no result between calls, so two calls mean two Retrofit lookups and two module
      // calls.
      return provideJourneyDetailApi(module, retrofitProvider.get());
   }

   public static ApiDaggerModule_ProvideJourneyDetailApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      // Returns a new factory on each call; factories share nothing except the arguments passed
      // in.
      return new ApiDaggerModule_ProvideJourneyDetailApiFactory(module, retrofitProvider);
   }
}
