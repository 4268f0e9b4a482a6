/*
 * Builds JourneyDetailRepository objects for Dagger by resolving a JourneyDetailDataSource
 * provider on each get() and passing it to newInstance, which calls the repository constructor.
 */
package com.dravivan.android.profilehost.journeydetail.data.network;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JourneyDetailRepository_Factory implements Factory {
  /**
   * Held as a provider, so the data source is not resolved until get() runs.
   */
  private final Provider<JourneyDetailDataSource> remoteDataSourceProvider;

  public JourneyDetailRepository_Factory(
      Provider<JourneyDetailDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public JourneyDetailRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static JourneyDetailRepository_Factory create(
      Provider<JourneyDetailDataSource> remoteDataSourceProvider) {
    return new JourneyDetailRepository_Factory(remoteDataSourceProvider);
  }

  public static JourneyDetailRepository newInstance(JourneyDetailDataSource remoteDataSource) {
    return new JourneyDetailRepository(remoteDataSource);
  }
}
