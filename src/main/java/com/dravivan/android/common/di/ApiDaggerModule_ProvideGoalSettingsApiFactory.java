/*
 * Provides GoalSettingsApi for injection: get() looks up Retrofit through retrofitProvider and
 * hands it, with module, to provideGoalSettingsApi, where a null from the module ends in a
 * NullPointerException.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideGoalSettingsApiFactory implements Provider {
   /**
    * Shared by every get() on this factory; the same module object builds each GoalSettingsApi.
    */
   private final ApiDaggerModule module;
   private final Provider<Retrofit> retrofitProvider;

   public ApiDaggerModule_ProvideGoalSettingsApiFactory(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Turns a null result from the module into a NullPointerException with this message, so callers
    * never receive a null GoalSettingsApi.
    */
   public static GoalSettingsApi provideGoalSettingsApi(ApiDaggerModule module, Retrofit retrofit) {
      return Objects.requireNonNull(module.provideGoalSettingsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public GoalSettingsApi get() {
      // There is no memoization here: repeated calls repeat both the Retrofit lookup and the
      // module call.
      return provideGoalSettingsApi(module, retrofitProvider.get());
   }

   public static ApiDaggerModule_ProvideGoalSettingsApiFactory create(ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
      return new ApiDaggerModule_ProvideGoalSettingsApiFactory(module, retrofitProvider);
   }
}
