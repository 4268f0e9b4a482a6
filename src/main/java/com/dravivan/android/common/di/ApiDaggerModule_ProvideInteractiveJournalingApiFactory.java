/*
 * Supplies InteractiveJournalingApi by handing a Retrofit to the module's
 * provideInteractiveJournalingApi. The only state is the module and the Retrofit provider fixed at
 * create() time; every get() repeats the provider lookup and the module call, and no result is
 * kept here.
 */
package com.dravivan.android.common.di;

import unnamed.InteractiveJournalingApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideInteractiveJournalingApiFactory implements Provider<InteractiveJournalingApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiDaggerModule_ProvideInteractiveJournalingApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InteractiveJournalingApi get() {
    return provideInteractiveJournalingApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideInteractiveJournalingApiFactory create(
      ApiDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideInteractiveJournalingApiFactory(module, retrofitProvider);
  }

  public static InteractiveJournalingApi provideInteractiveJournalingApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    InteractiveJournalingApi api = instance.provideInteractiveJournalingApi(retrofit);
    // A null from the module is turned into an exception here instead of being passed on to
    // whatever asked for the api.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
