/*
 * Supplies SubscriptionApi: get() resolves a Retrofit from retrofitProvider and passes it to
 * provideSubscriptionApi, which calls the stored ApiDaggerModule and null-checks what it returns.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.common.subscription.data.network.SubscriptionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideSubscriptionApiFactory implements Factory<SubscriptionApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideSubscriptionApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    // retrofitProvider.get() runs before the module method, so an exception there propagates and
    // the module is never called.
    return provideSubscriptionApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideSubscriptionApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideSubscriptionApiFactory(module, retrofitProvider);
  }

  public static SubscriptionApi provideSubscriptionApi(ApiDaggerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionApi(retrofit));
  }
}
