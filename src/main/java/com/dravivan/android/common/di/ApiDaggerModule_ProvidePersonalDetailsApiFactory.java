/*
 * Yields PersonalDetailsApi for injection: the stored module builds it from a Retrofit fetched
 * through retrofitProvider on each get(), and providePersonalDetailsApi converts a null into a
 * NullPointerException.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvidePersonalDetailsApiFactory implements Provider {
   /**
    * The same module serves every request made to this factory.
    */
   private final ApiDaggerModule module;
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvidePersonalDetailsApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null PersonalDetailsApi.
    */
   public static PersonalDetailsApi providePersonalDetailsApi(ApiDaggerModule module, Retrofit retrofit) {
      return Objects.requireNonNull(module.providePersonalDetailsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public PersonalDetailsApi get() {
      // No caching: each call re-reads retrofitProvider and re-runs the module method, so sharing
      // one PersonalDetailsApi is up to the module or the provider.
      return providePersonalDetailsApi(module, retrofitProvider.get());
   }

   public static ApiDaggerModule_ProvidePersonalDetailsApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      // Same as calling new with these arguments.
      return new ApiDaggerModule_ProvidePersonalDetailsApiFactory(module, retrofitProvider);
   }
}
