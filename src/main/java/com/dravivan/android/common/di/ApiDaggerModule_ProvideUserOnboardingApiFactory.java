/*
 * Supplies UserOnboardingApi: get() resolves a Retrofit and passes it through the static
 * provideUserOnboardingApi to the module method of the same name, and a null result throws instead
 * of being returned.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.onboarding.data.network.UserOnboardingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideUserOnboardingApiFactory implements Factory<UserOnboardingApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideUserOnboardingApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserOnboardingApi get() {
    return provideUserOnboardingApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideUserOnboardingApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideUserOnboardingApiFactory(module, retrofitProvider);
  }

  /**
   * Static and stateless, this can be called with any module and Retrofit pair without going
   * through retrofitProvider.
   */
  public static UserOnboardingApi provideUserOnboardingApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserOnboardingApi(retrofit));
  }
}
