/*
 * Holds no state and is never instantiated; the module builds the mindful moments service from the
 * injected Retrofit.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network.MindfulMomentsApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Creates the MindfulMomentsApi service from ApiDaggerModule; the component calls it directly.
 */
public final class ApiDaggerModule_ProvideMindfulMomentsApiFactory {
  private ApiDaggerModule_ProvideMindfulMomentsApiFactory() {
  }

  /**
   * A null from the module throws NullPointerException here, before any caller sees it.
   */
  public static MindfulMomentsApi provideMindfulMomentsApi(ApiDaggerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMindfulMomentsApi(retrofit));
  }
}
