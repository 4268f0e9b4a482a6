/*
 * Supplies a ProgressionApi as a javax.inject Provider: each get() fetches a Retrofit from its
 * provider and passes it to the module's provideProgressionApi, whose result is returned only if
 * non-null and is not cached here.
 */
package com.dravivan.android.profilehost.journey;

import com.dravivan.android.profilehost.journey.data.ProgressionApi;

import java.util.Objects;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class JourneyDaggerModule_ProvideProgressionApiFactory implements Provider<ProgressionApi> {
  private final JourneyDaggerModule module;

  /**
   * Queried once per get(); its Retrofit is passed to the module as is.
   */
  private final Provider<Retrofit> retrofitProvider;

  public JourneyDaggerModule_ProvideProgressionApiFactory(JourneyDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProgressionApi provideProgressionApi(JourneyDaggerModule instance,
      Retrofit retrofit) {
    // A null from the module ends in NullPointerException with this message.
    return Objects.requireNonNull(instance.provideProgressionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProgressionApi get() {
    // Callers that already hold a Retrofit can call the static method directly and skip the
    // provider.
    return provideProgressionApi(module, retrofitProvider.get());
  }

  public static JourneyDaggerModule_ProvideProgressionApiFactory create(JourneyDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new JourneyDaggerModule_ProvideProgressionApiFactory(module, retrofitProvider);
  }
}
