/*
 * Supplies UserConsentApi to Dagger through ApiDaggerModule.provideConsentsApi, using the Retrofit
 * from the held provider. The binding is named for consents but the type is UserConsentApi. Every
 * get() repeats the module call.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.feature.settings.consent.data.UserConsentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideConsentsApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideConsentsApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideConsentsApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideConsentsApiFactory(module, retrofitProvider);
  }

  public static UserConsentApi provideConsentsApi(ApiDaggerModule instance, Retrofit retrofit) {
    UserConsentApi api = instance.provideConsentsApi(retrofit);
    // Stops a null UserConsentApi with a NullPointerException before it can be injected.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public UserConsentApi get() {
    return provideConsentsApi(module, retrofitProvider.get());
  }
}
