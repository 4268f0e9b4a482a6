/*
 * Builds a BasicsOnTodayApi on demand by passing a Retrofit taken from its Provider to
 * ApiDaggerModule.provideBasicsOnTodayApi. get goes through the static helper, which refuses a
 * null result before returning the API.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiDaggerModule_ProvideBasicsOnTodayApiFactory implements Factory<BasicsOnTodayApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideBasicsOnTodayApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasicsOnTodayApi get() {
    // Nothing is cached here: each call fetches a Retrofit again and runs the module method again.
    return provideBasicsOnTodayApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideBasicsOnTodayApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideBasicsOnTodayApiFactory(module, retrofitProvider);
  }

  // Static so a caller that already holds a Retrofit can skip the Provider lookup.
  public static BasicsOnTodayApi provideBasicsOnTodayApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    BasicsOnTodayApi api = instance.provideBasicsOnTodayApi(retrofit);
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
