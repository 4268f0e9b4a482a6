/*
 * Builds WakeUpModuleRemoteDataSource objects for Dagger by handing a WakeUpModuleApi from the
 * stored provider to the constructor through the static newInstance.
 */
package com.dravivan.android.mode.modules.wakeup.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WakeUpModuleRemoteDataSource_Factory implements Factory<WakeUpModuleRemoteDataSource> {
  private final Provider<WakeUpModuleApi> wakeUpModuleApiProvider;

  public WakeUpModuleRemoteDataSource_Factory(Provider<WakeUpModuleApi> wakeUpModuleApiProvider) {
    this.wakeUpModuleApiProvider = wakeUpModuleApiProvider;
  }

  public static WakeUpModuleRemoteDataSource_Factory create(
      Provider<WakeUpModuleApi> wakeUpModuleApiProvider) {
    return new WakeUpModuleRemoteDataSource_Factory(wakeUpModuleApiProvider);
  }

  public static WakeUpModuleRemoteDataSource newInstance(WakeUpModuleApi wakeUpModuleApi) {
    return new WakeUpModuleRemoteDataSource(wakeUpModuleApi);
  }

  @Override
  public WakeUpModuleRemoteDataSource get() {
    // The provider is queried on each call and newInstance always uses new, so every get() yields
    // a separate data source.
    return newInstance(wakeUpModuleApiProvider.get());
  }
}
