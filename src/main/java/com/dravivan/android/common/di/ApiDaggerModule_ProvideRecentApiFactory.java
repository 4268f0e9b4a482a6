/*
 * Supplies RecentApi for injection by pairing a stored ApiDaggerModule with a Retrofit that
 * retrofitProvider resolves on each get(); provideRecentApi makes sure the result is not null.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.recent.data.RecentApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideRecentApiFactory implements Provider {
   private final ApiDaggerModule module;
   /**
    * Queried on every get(), never in the constructor.
    */
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideRecentApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null RecentApi.
    */
   public static RecentApi provideRecentApi(ApiDaggerModule module, Retrofit retrofit) {
      return Objects.requireNonNull(module.provideRecentApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public RecentApi get() {
      // Each call repeats the lookup and the module call; this class keeps no instance between
      // calls.
      return provideRecentApi(module, retrofitProvider.get());
   }

   public static ApiDaggerModule_ProvideRecentApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      // Returns a fresh factory that holds the two arguments in final fields.
      return new ApiDaggerModule_ProvideRecentApiFactory(module, retrofitProvider);
   }
}
