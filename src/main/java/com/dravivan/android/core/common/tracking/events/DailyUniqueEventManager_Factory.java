package com.dravivan.android.core.common.tracking.events;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.utils.TimeUtils;

import dagger.internal.Factory;

import unnamed.j06;

public final class DailyUniqueEventManager_Factory implements Factory<DailyUniqueEventManager> {
  private final j06<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  private final j06<TimeUtils> timeUtilsProvider;

  public DailyUniqueEventManager_Factory(
      j06<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      j06<TimeUtils> timeUtilsProvider) {
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  /**
   * Each call gives a separate DailyUniqueEventManager, so one instance's fields are never seen by
   * another.
   */
  @Override
  public DailyUniqueEventManager get() {
    return newInstance(sharedPrefsDataSourceProvider.get(), timeUtilsProvider.get());
  }

  public static DailyUniqueEventManager_Factory create(
      j06<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      j06<TimeUtils> timeUtilsProvider) {
    return new DailyUniqueEventManager_Factory(sharedPrefsDataSourceProvider, timeUtilsProvider);
  }

  /**
   * Takes resolved objects directly, so a caller can pass its own SharedPrefsDataSource and
   * TimeUtils without j06 wrappers.
   */
  public static DailyUniqueEventManager newInstance(SharedPrefsDataSource sharedPrefsDataSource,
      TimeUtils timeUtils) {
    return new DailyUniqueEventManager(sharedPrefsDataSource, timeUtils);
  }
}
