/*
 * Delivers GuidedProgramApi: get() obtains Retrofit from the stored provider and passes it, with
 * the stored module, to provideGuidedProgramApi, whose requireNonNull check guarantees a non-null
 * return.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.guidedprogram.data.GuidedProgramApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideGuidedProgramApiFactory implements Provider {
   private final ApiDaggerModule module;
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideGuidedProgramApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null GuidedProgramApi.
    */
   public static GuidedProgramApi provideGuidedProgramApi(ApiDaggerModule module, Retrofit retrofit) {
      // Can be called without a factory instance when a Retrofit is already at hand; get() also
      // goes through here.
      return Objects.requireNonNull(module.provideGuidedProgramApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public GuidedProgramApi get() {
      // Each call yields whatever the module returns at that moment; this factory keeps no
      // instance.
      return provideGuidedProgramApi(module, retrofitProvider.get());
   }

   public static ApiDaggerModule_ProvideGuidedProgramApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      return new ApiDaggerModule_ProvideGuidedProgramApiFactory(module, retrofitProvider);
   }
}
