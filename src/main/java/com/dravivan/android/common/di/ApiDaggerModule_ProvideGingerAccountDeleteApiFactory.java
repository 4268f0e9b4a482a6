/*
 * Supplies GingerAccountDeleteApi for injection by pairing a stored ApiDaggerModule with a
 * Retrofit resolved on demand. get() delegates to the static provider method, which also serves
 * callers that already hold a Retrofit.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideGingerAccountDeleteApiFactory implements Provider {
   private final ApiDaggerModule module;
   /**
    * Resolved lazily inside get(), not in the constructor, so building this factory does not yet
    * need a Retrofit.
    */
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideGingerAccountDeleteApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null GingerAccountDeleteApi.
    */
   public static GingerAccountDeleteApi provideGingerAccountDeleteApi(ApiDaggerModule module, Retrofit retrofit) {
      return Objects.requireNonNull(module.provideGingerAccountDeleteApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public GingerAccountDeleteApi get() {
      // Retrofit is fetched first; if retrofitProvider.get() throws, the module method is never
      // reached.
      return provideGingerAccountDeleteApi(module, retrofitProvider.get());
   }

   public static ApiDaggerModule_ProvideGingerAccountDeleteApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      return new ApiDaggerModule_ProvideGingerAccountDeleteApiFactory(module, retrofitProvider);
   }
}
