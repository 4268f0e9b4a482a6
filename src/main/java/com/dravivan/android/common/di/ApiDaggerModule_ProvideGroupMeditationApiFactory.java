/*
 * Wires GroupMeditationApi into injection. A factory object holds an ApiDaggerModule and a
 * Retrofit provider, and get() runs them in order: the provider first, then the module's method
 * through the null-checking static helper.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideGroupMeditationApiFactory implements Provider {
   private final ApiDaggerModule module;
   /**
    * Kept as a provider rather than a Retrofit value, so the Retrofit is obtained at the time of
    * each get().
    */
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideGroupMeditationApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null GroupMeditationApi.
    */
   public static GroupMeditationApi provideGroupMeditationApi(ApiDaggerModule module, Retrofit retrofit) {
      return Objects.requireNonNull(module.provideGroupMeditationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public GroupMeditationApi get() {
      return provideGroupMeditationApi(module, retrofitProvider.get());
   }

   public static ApiDaggerModule_ProvideGroupMeditationApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      // A static entry point equal to calling the constructor with the same two arguments.
      return new ApiDaggerModule_ProvideGroupMeditationApiFactory(module, retrofitProvider);
   }
}
