/*
 * Supplies UpsellApi: get() resolves a Retrofit and passes it, with the stored ApiDaggerModule, to
 * provideUpsell, which calls the module method and null-checks its result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.upsell.data.UpsellApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideUpsellFactory implements Factory<UpsellApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideUpsellFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpsellApi get() {
    return provideUpsell(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideUpsellFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideUpsellFactory(module, retrofitProvider);
  }

  public static UpsellApi provideUpsell(ApiDaggerModule instance, Retrofit retrofit) {
    // A null return from the module surfaces here as NullPointerException and never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUpsell(retrofit));
  }
}
