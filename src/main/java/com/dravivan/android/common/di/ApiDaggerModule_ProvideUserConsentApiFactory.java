/*
 * Supplies UserConsentApi: get() pulls a Retrofit from retrofitProvider and hands it to
 * provideUserConsentApi, which asks the stored ApiDaggerModule to build the API.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.feature.settings.consent.data.UserConsentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideUserConsentApiFactory implements Factory<UserConsentApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideUserConsentApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserConsentApi get() {
    // The provider is resolved first, so any failure to build the Retrofit propagates before the
    // module is reached.
    return provideUserConsentApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideUserConsentApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideUserConsentApiFactory(module, retrofitProvider);
  }

  public static UserConsentApi provideUserConsentApi(ApiDaggerModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserConsentApi(retrofit));
  }
}
