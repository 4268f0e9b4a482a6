/*
 * Creates GuidedProgramModuleApi instances on request. It defers to
 * ApiDaggerModule.provideGuidedProgramModuleApi with a Retrofit that retrofitProvider supplies at
 * call time, and it turns a null result into a NullPointerException.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideGuidedProgramModuleApiFactory implements Provider {
   /**
    * Held for the life of the factory and passed unchanged into each static provide call.
    */
   private final ApiDaggerModule module;
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideGuidedProgramModuleApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null GuidedProgramModuleApi.
    */
   public static GuidedProgramModuleApi provideGuidedProgramModuleApi(ApiDaggerModule module, Retrofit retrofit) {
      return Objects.requireNonNull(module.provideGuidedProgramModuleApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public GuidedProgramModuleApi get() {
      // The order matters only for failure: a throwing retrofitProvider stops the call before the
      // module runs, while a null from the module throws after it.
      return provideGuidedProgramModuleApi(module, retrofitProvider.get());
   }

   public static ApiDaggerModule_ProvideGuidedProgramModuleApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      return new ApiDaggerModule_ProvideGuidedProgramModuleApiFactory(module, retrofitProvider);
   }
}
