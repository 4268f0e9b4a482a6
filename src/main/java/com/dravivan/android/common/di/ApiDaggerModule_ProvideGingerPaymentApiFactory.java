/*
 * Forwards to ApiDaggerModule.provideGingerPaymentApi and holds no fields.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.feature.settings.payment.data.GingerPaymentApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Creates the GingerPaymentApi service from ApiDaggerModule; the component calls it directly.
 */
public final class ApiDaggerModule_ProvideGingerPaymentApiFactory {
  /**
   * The private constructor stops instances.
   */
  private ApiDaggerModule_ProvideGingerPaymentApiFactory() {
  }

  public static GingerPaymentApi provideGingerPaymentApi(ApiDaggerModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGingerPaymentApi(retrofit));
  }
}
