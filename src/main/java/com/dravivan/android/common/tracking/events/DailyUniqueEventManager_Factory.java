/*
 * Builds DailyUniqueEventManager objects from a SharedPrefsDataSource and a TimeUtils, each taken
 * from its own unnamed.Provider. The two providers are stored once at construction, and each get()
 * reads both and passes them to newInstance, which does the actual construction.
 */
package com.dravivan.android.common.tracking.events;

import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.utils.TimeUtils;

import unnamed.Provider;

public final class DailyUniqueEventManager_Factory implements Provider<DailyUniqueEventManager> {
  /**
   * Stored unchanged; it is read only in get(), once per call.
   */
  private final unnamed.Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  private final unnamed.Provider<TimeUtils> timeUtilsProvider;

  public DailyUniqueEventManager_Factory(
      unnamed.Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      unnamed.Provider<TimeUtils> timeUtilsProvider) {
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public DailyUniqueEventManager get() {
    // Java evaluates the arguments left to right, so sharedPrefsDataSourceProvider is queried
    // before timeUtilsProvider; the argument order must match newInstance's parameters.
    return newInstance(sharedPrefsDataSourceProvider.get(), timeUtilsProvider.get());
  }

  public static DailyUniqueEventManager_Factory create(
      unnamed.Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      unnamed.Provider<TimeUtils> timeUtilsProvider) {
    return new DailyUniqueEventManager_Factory(sharedPrefsDataSourceProvider, timeUtilsProvider);
  }

  /**
   * Constructs a new manager on each call with the two given dependencies and does not check them
   * here.
   */
  public static DailyUniqueEventManager newInstance(SharedPrefsDataSource sharedPrefsDataSource,
      TimeUtils timeUtils) {
    return new DailyUniqueEventManager(sharedPrefsDataSource, timeUtils);
  }
}
