/*
 * Supplies a BuddiesApi by passing a Retrofit instance from the stored provider to the module's
 * provideBuddiesApi method. The module and the provider are fixed at construction. Each get call
 * fetches Retrofit and calls the module anew, and no result is kept.
 */
package com.dravivan.android.profilehost.buddies;

import com.dravivan.android.profilehost.buddies.data.buddies.network.BuddiesApi;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuddiesDaggerModule_ProvideBuddiesApiFactory implements Provider<BuddiesApi> {
  private final BuddiesDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BuddiesDaggerModule_ProvideBuddiesApiFactory(BuddiesDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuddiesApi get() {
    // Retrofit is looked up here, at call time, rather than stored, so each call sees whatever the
    // provider currently returns.
    return provideBuddiesApi(module, retrofitProvider.get());
  }

  public static BuddiesDaggerModule_ProvideBuddiesApiFactory create(BuddiesDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BuddiesDaggerModule_ProvideBuddiesApiFactory(module, retrofitProvider);
  }

  public static BuddiesApi provideBuddiesApi(BuddiesDaggerModule instance, Retrofit retrofit) {
    // A null BuddiesApi raises NullPointerException with this message instead of reaching the
    // caller.
    return Objects.requireNonNull(instance.provideBuddiesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
