/*
 * Supplies MessagingApi by asking ApiDaggerModule to build it from a Retrofit that
 * retrofitProvider yields at the moment of each get(); provideMessagingApi enforces the non-null
 * result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.profilehost.buddies.data.messaging.MessagingApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideMessagingApiFactory implements Provider {
   /**
    * The source of every MessagingApi this factory returns; it is set once in the constructor.
    */
   private final ApiDaggerModule module;
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideMessagingApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null MessagingApi.
    */
   public static MessagingApi provideMessagingApi(ApiDaggerModule module, Retrofit retrofit) {
      return Objects.requireNonNull(module.provideMessagingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public MessagingApi get() {
      // Fetches Retrofit, then delegates; because nothing is cached, repeated calls repeat both
      // steps.
      return provideMessagingApi(module, retrofitProvider.get());
   }

   public static ApiDaggerModule_ProvideMessagingApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      return new ApiDaggerModule_ProvideMessagingApiFactory(module, retrofitProvider);
   }
}
