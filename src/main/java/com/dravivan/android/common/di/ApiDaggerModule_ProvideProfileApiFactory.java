package com.dravivan.android.common.di;

import com.dravivan.android.core.common.profile.ProfileApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Creates the ProfileApi service from ApiDaggerModule; the component calls it directly.
 */
public final class ApiDaggerModule_ProvideProfileApiFactory {
  private ApiDaggerModule_ProvideProfileApiFactory() {
  }

  public static ProfileApi provideProfileApi(ApiDaggerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(retrofit));
  }
}
