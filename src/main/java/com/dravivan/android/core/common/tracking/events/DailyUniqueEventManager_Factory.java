/*
 * Creates DailyUniqueEventManager objects for Dagger from a SharedPrefsDataSource and a TimeUtils.
 * The constructor or create() only stores the two Providers. get() resolves the prefs source first
 * and TimeUtils second, then forwards both to newInstance(), which is the only place the
 * DailyUniqueEventManager constructor is called.
 */
package com.dravivan.android.core.common.tracking.events;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.utils.TimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyUniqueEventManager_Factory implements Factory<DailyUniqueEventManager> {
  private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  public DailyUniqueEventManager_Factory(
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public DailyUniqueEventManager get() {
    // Each call yields a new manager. Any state it shares with other instances comes only from the
    // SharedPrefsDataSource and TimeUtils the Providers return.
    return newInstance(sharedPrefsDataSourceProvider.get(), timeUtilsProvider.get());
  }

  public static DailyUniqueEventManager_Factory create(
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new DailyUniqueEventManager_Factory(sharedPrefsDataSourceProvider, timeUtilsProvider);
  }

  /**
   * Takes resolved objects directly, so a caller can pass its own SharedPrefsDataSource and
   * TimeUtils without Provider wrappers.
   */
  public static DailyUniqueEventManager newInstance(SharedPrefsDataSource sharedPrefsDataSource,
      TimeUtils timeUtils) {
    return new DailyUniqueEventManager(sharedPrefsDataSource, timeUtils);
  }
}
