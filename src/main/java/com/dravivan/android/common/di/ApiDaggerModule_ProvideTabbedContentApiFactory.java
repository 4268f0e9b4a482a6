/*
 * Supplies TabbedContentApi: get() resolves a Retrofit and hands it to provideTabbedContentApi,
 * which calls the stored ApiDaggerModule and guarantees a non-null result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ApiDaggerModule_ProvideTabbedContentApiFactory implements Factory<TabbedContentApi> {
  private final ApiDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiDaggerModule_ProvideTabbedContentApiFactory(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TabbedContentApi get() {
    return provideTabbedContentApi(module, retrofitProvider.get());
  }

  public static ApiDaggerModule_ProvideTabbedContentApiFactory create(ApiDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiDaggerModule_ProvideTabbedContentApiFactory(module, retrofitProvider);
  }

  public static TabbedContentApi provideTabbedContentApi(ApiDaggerModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides passes a non-null value through unchanged and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideTabbedContentApi(retrofit));
  }
}
