/*
 * Supplies an ActivityHistoryApi to the dependency graph by taking a Retrofit from
 * retrofitProvider on each get() and passing it, with the stored module, to the static
 * provideActivityHistoryApi. That static method calls the module and rejects a null result.
 * Instances are built through create, which only stores the two arguments.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.profilehost.profilemodular.data.network.ActivityHistoryApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideActivityHistoryApiFactory implements Provider {
   private final ApiDaggerModule module;
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideActivityHistoryApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static ActivityHistoryApi provideActivityHistoryApi(ApiDaggerModule module, Retrofit retrofit) {
      // If the module returns null, Objects.requireNonNull throws NullPointerException with this
      // message, so callers never receive a null api.
      return Objects.requireNonNull(module.provideActivityHistoryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ActivityHistoryApi get() {
      // The Retrofit provider is queried on every call, and nothing is cached here, so any reuse
      // depends on the providers passed in.
      return provideActivityHistoryApi(module, retrofitProvider.get());
   }

   public static ApiDaggerModule_ProvideActivityHistoryApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      return new ApiDaggerModule_ProvideActivityHistoryApiFactory(module, retrofitProvider);
   }
}
