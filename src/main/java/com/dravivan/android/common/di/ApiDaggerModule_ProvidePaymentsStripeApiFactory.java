/*
 * Static-only holder: the module builds the payments service from the given Retrofit, and this
 * method vets the result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.feature.settings.payment.data.PaymentsStripeApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Creates the PaymentsStripeApi service from ApiDaggerModule; the component calls it directly.
 */
public final class ApiDaggerModule_ProvidePaymentsStripeApiFactory {
  private ApiDaggerModule_ProvidePaymentsStripeApiFactory() {
  }

  /**
   * A null result throws NullPointerException here, so no injected field ever holds null.
   */
  public static PaymentsStripeApi providePaymentsStripeApi(ApiDaggerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsStripeApi(retrofit));
  }
}
