/*
 * Yields GingerSchedulingApi objects: the constructor or create() stores a module and a Retrofit
 * provider, and each get() combines them through provideGingerSchedulingApi, which throws instead
 * of returning null.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.ginger.schedule.data.GingerSchedulingApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideGingerSchedulingApiFactory implements Provider {
   private final ApiDaggerModule module;
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideGingerSchedulingApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null GingerSchedulingApi.
    */
   public static GingerSchedulingApi provideGingerSchedulingApi(ApiDaggerModule module, Retrofit retrofit) {
      return Objects.requireNonNull(module.provideGingerSchedulingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public GingerSchedulingApi get() {
      // Every call repeats the whole chain, a fresh retrofitProvider.get() and then
      // module.provideGingerSchedulingApi, because this class holds no cached result.
      return provideGingerSchedulingApi(module, retrofitProvider.get());
   }

   /**
    * Has the same effect as the public constructor; both fields are final, so a factory stays
    * bound to the pair it was created with.
    */
   public static ApiDaggerModule_ProvideGingerSchedulingApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      return new ApiDaggerModule_ProvideGingerSchedulingApiFactory(module, retrofitProvider);
   }
}
