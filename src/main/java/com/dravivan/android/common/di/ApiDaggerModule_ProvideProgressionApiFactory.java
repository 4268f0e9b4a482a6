/*
 * Builds ProgressionApi on request: get() chains retrofitProvider.get() into
 * provideProgressionApi, which calls the stored ApiDaggerModule and refuses a null result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.profilehost.journey.data.ProgressionApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideProgressionApiFactory implements Provider {
   private final ApiDaggerModule module;
   /**
    * Looked up lazily, so constructing the factory needs no Retrofit yet.
    */
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideProgressionApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null ProgressionApi.
    */
   public static ProgressionApi provideProgressionApi(ApiDaggerModule module, Retrofit retrofit) {
      return Objects.requireNonNull(module.provideProgressionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ProgressionApi get() {
      // If retrofitProvider.get() throws, the module is never called; otherwise the module's
      // result is returned as is after the null check.
      return provideProgressionApi(module, retrofitProvider.get());
   }

   public static ApiDaggerModule_ProvideProgressionApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      // A thin wrapper over the constructor.
      return new ApiDaggerModule_ProvideProgressionApiFactory(module, retrofitProvider);
   }
}
