/*
 * Supplies SettingsApi by resolving a Retrofit in get() and delegating to
 * ApiDaggerModule.provideSettingsApi through the static helper, which null-checks the result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.feature.settings.data.SettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiDaggerModule_ProvideSettingsApiFactory implements Factory<SettingsApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideSettingsApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    return provideSettingsApi(module, retrofitProvider.get());
  }

  /**
   * create only stores both arguments and does not resolve the provider, so no Retrofit is
   * requested until get() runs.
   */
  public static ApiDaggerModule_ProvideSettingsApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideSettingsApiFactory(module, retrofitProvider);
  }

  public static SettingsApi provideSettingsApi(ApiDaggerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsApi(retrofit));
  }
}
