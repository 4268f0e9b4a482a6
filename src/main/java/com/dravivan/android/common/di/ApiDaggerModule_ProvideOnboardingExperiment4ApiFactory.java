/*
 * Implements Dagger's Factory for OnboardingExperiment4Api. get() resolves Retrofit, then the
 * static provide method calls the module and passes the result through checkNotNullFromProvides,
 * which throws a NullPointerException on null.
 */
package com.dravivan.android.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import unnamed.OnboardingExperiment4Api;

/**
 * Supplies the onboarding experiment's service by asking ApiDaggerModule, with the Retrofit that
 * retrofitProvider resolves on each get().
 */
public final class ApiDaggerModule_ProvideOnboardingExperiment4ApiFactory implements Factory<OnboardingExperiment4Api> {
  private final ApiDaggerModule module;

  /**
   * Resolved anew on every get(); the constructor only stores it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideOnboardingExperiment4ApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingExperiment4Api get() {
    return provideOnboardingExperiment4Api(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideOnboardingExperiment4ApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideOnboardingExperiment4ApiFactory(module, retrofitProvider);
  }

  /**
   * Usable directly with a ready Retrofit; get() is one such caller.
   */
  public static OnboardingExperiment4Api provideOnboardingExperiment4Api(ApiDaggerModule instance,
      Retrofit retrofit) {
    // A null from the module never reaches callers, because Dagger's check throws instead, so the
    // return value is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingExperiment4Api(retrofit));
  }
}
