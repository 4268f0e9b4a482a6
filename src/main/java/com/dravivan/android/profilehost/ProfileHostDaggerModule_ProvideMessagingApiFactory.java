/*
 * Supplies a MessagingApi by taking a Retrofit instance from the stored provider and passing it to
 * the module's provideMessagingApi method. The module and the Retrofit provider are fixed at
 * construction. Each get call asks the provider for Retrofit again and asks the module again, and
 * nothing is cached in between.
 */
package com.dravivan.android.profilehost;

import com.dravivan.android.profilehost.buddies.data.messaging.MessagingApi;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileHostDaggerModule_ProvideMessagingApiFactory implements Provider<MessagingApi> {
  private final ProfileHostDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileHostDaggerModule_ProvideMessagingApiFactory(ProfileHostDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagingApi get() {
    // Retrofit is resolved at call time, not at construction, so the factory can be built before a
    // Retrofit instance exists.
    return provideMessagingApi(module, retrofitProvider.get());
  }

  public static ProfileHostDaggerModule_ProvideMessagingApiFactory create(
      ProfileHostDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new ProfileHostDaggerModule_ProvideMessagingApiFactory(module, retrofitProvider);
  }

  public static MessagingApi provideMessagingApi(ProfileHostDaggerModule instance,
      Retrofit retrofit) {
    // A null from the module fails fast with NullPointerException, so callers of get never receive
    // null.
    return Objects.requireNonNull(instance.provideMessagingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
