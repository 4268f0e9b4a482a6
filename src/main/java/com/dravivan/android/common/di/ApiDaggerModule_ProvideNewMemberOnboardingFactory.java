/*
 * Supplies a NewMemberOnboardingApi on demand: get() pulls a Retrofit from the held provider,
 * hands it to the module's provideNewMemberOnboarding, and rejects a null result before returning.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.newmemberonboarding.data.NewMemberOnboardingApi;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideNewMemberOnboardingFactory implements Provider<NewMemberOnboardingApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideNewMemberOnboardingFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewMemberOnboardingApi get() {
    // The Retrofit is fetched from its provider again on every call, so the module method runs
    // once for each get().
    return provideNewMemberOnboarding(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideNewMemberOnboardingFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideNewMemberOnboardingFactory(module, retrofitProvider);
  }

  public static NewMemberOnboardingApi provideNewMemberOnboarding(ApiDaggerModule instance,
      Retrofit retrofit) {
    NewMemberOnboardingApi api = instance.provideNewMemberOnboarding(retrofit);
    // If the module returns null, a NullPointerException with this message is thrown here instead
    // of a null reaching the caller.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
