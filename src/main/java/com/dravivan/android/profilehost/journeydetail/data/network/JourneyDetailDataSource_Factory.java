/*
 * Builds JourneyDetailDataSource objects for Dagger: get() resolves the JourneyDetailApi provider
 * and passes the result to newInstance, which calls the data source constructor.
 */
package com.dravivan.android.profilehost.journeydetail.data.network;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JourneyDetailDataSource_Factory implements Factory {
  private final Provider<JourneyDetailApi> journeyDetailApiProvider;

  public JourneyDetailDataSource_Factory(Provider<JourneyDetailApi> journeyDetailApiProvider) {
    this.journeyDetailApiProvider = journeyDetailApiProvider;
  }

  @Override
  public JourneyDetailDataSource get() {
    // The API is fetched from the provider on every call, so each data source gets whatever
    // instance that binding returns at that moment.
    return newInstance(journeyDetailApiProvider.get());
  }

  public static JourneyDetailDataSource_Factory create(
      Provider<JourneyDetailApi> journeyDetailApiProvider) {
    return new JourneyDetailDataSource_Factory(journeyDetailApiProvider);
  }

  public static JourneyDetailDataSource newInstance(JourneyDetailApi journeyDetailApi) {
    return new JourneyDetailDataSource(journeyDetailApi);
  }
}
