/*
 * Supplies BuddiesApi to Dagger by calling ApiDaggerModule.provideBuddiesApi with a Retrofit read
 * from the held provider. The module and provider are fixed at construction, and every get()
 * repeats the whole call with no caching.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.common.profile.buddies.data.network.BuddiesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideBuddiesApiFactory implements Factory {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideBuddiesApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiDaggerModule_ProvideBuddiesApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideBuddiesApiFactory(module, retrofitProvider);
  }

  public static BuddiesApi provideBuddiesApi(ApiDaggerModule instance, Retrofit retrofit) {
    BuddiesApi api = instance.provideBuddiesApi(retrofit);
    // If the module method returns null, this throws NullPointerException rather than let a null
    // BuddiesApi be injected.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public BuddiesApi get() {
    return provideBuddiesApi(module, retrofitProvider.get());
  }
}
