/*
 * Creates HeroShuffleRemoteDataSource objects, once per get call, by taking a HeroShuffleApi and
 * an ErrorUtils from their providers and calling the constructor.
 */
package com.dravivan.android.mode.modules.heroshuffle.data.network;

import com.dravivan.android.common.utils.ErrorUtils;

import javax.inject.Provider;

public final class HeroShuffleRemoteDataSource_Factory implements Provider<HeroShuffleRemoteDataSource> {
  /**
   * Held as a provider so the API is only looked up when get runs, not when this factory is made.
   */
  private final Provider<HeroShuffleApi> heroShuffleApiProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public HeroShuffleRemoteDataSource_Factory(Provider<HeroShuffleApi> heroShuffleApiProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.heroShuffleApiProvider = heroShuffleApiProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  @Override
  public HeroShuffleRemoteDataSource get() {
    return newInstance(heroShuffleApiProvider.get(), errorUtilsProvider.get());
  }

  public static HeroShuffleRemoteDataSource_Factory create(
      Provider<HeroShuffleApi> heroShuffleApiProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new HeroShuffleRemoteDataSource_Factory(heroShuffleApiProvider, errorUtilsProvider);
  }

  public static HeroShuffleRemoteDataSource newInstance(HeroShuffleApi heroShuffleApi,
      ErrorUtils errorUtils) {
    // Each call returns a new object, and both arguments are passed unchecked, so nulls reach the
    // constructor as they are.
    return new HeroShuffleRemoteDataSource(heroShuffleApi, errorUtils);
  }
}
