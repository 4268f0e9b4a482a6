/*
 * Supplies a UserOnboardingApi by passing the Retrofit instance from its provider to
 * ApiDaggerModule.provideOnboardingApi. Each get call asks the provider again and keeps no
 * instance of its own.
 */
package com.dravivan.android.common.di;

import java.util.Objects;

import com.dravivan.android.onboarding.data.network.UserOnboardingApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideOnboardingApiFactory implements Provider<UserOnboardingApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideOnboardingApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserOnboardingApi get() {
    return provideOnboardingApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideOnboardingApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideOnboardingApiFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException with the message below, so get
   * never hands out null.
   */
  public static UserOnboardingApi provideOnboardingApi(ApiDaggerModule instance, Retrofit retrofit) {
    return Objects.requireNonNull(instance.provideOnboardingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
