/*
 * Builds WakeUpModuleLocalDataSource objects for Dagger by handing a WakeUpDao from the stored
 * provider to the constructor through the static newInstance.
 */
package com.dravivan.android.mode.modules.wakeup.data;

import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WakeUpModuleLocalDataSource_Factory implements Factory<WakeUpModuleLocalDataSource> {
  private final Provider<WakeUpDao> wakeUpDaoProvider;

  public WakeUpModuleLocalDataSource_Factory(Provider<WakeUpDao> wakeUpDaoProvider) {
    this.wakeUpDaoProvider = wakeUpDaoProvider;
  }

  public static WakeUpModuleLocalDataSource_Factory create(
      Provider<WakeUpDao> wakeUpDaoProvider) {
    return new WakeUpModuleLocalDataSource_Factory(wakeUpDaoProvider);
  }

  public static WakeUpModuleLocalDataSource newInstance(WakeUpDao wakeUpDao) {
    return new WakeUpModuleLocalDataSource(wakeUpDao);
  }

  @Override
  public WakeUpModuleLocalDataSource get() {
    // The provider is queried on each call and newInstance always uses new, so every get() yields
    // a separate data source.
    return newInstance(wakeUpDaoProvider.get());
  }
}
