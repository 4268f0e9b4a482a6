/*
 * Supplies the DailyUniqueEventManager from TrackingModule, which is given a SharedPrefsDataSource
 * and a TimeUtils. get() pulls both from their Providers, shared prefs first, then calls the
 * static method so the module's result is null-checked. The constructor and create only store
 * references, so no dependency is touched until get().
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.tracking.events.DailyUniqueEventManager;
import com.dravivan.android.core.common.utils.TimeUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class TrackingModule_ProvideDailyUniqueEventManagerFactory implements Factory<DailyUniqueEventManager> {
  private final TrackingModule module;

  private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  public TrackingModule_ProvideDailyUniqueEventManagerFactory(TrackingModule module,
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public DailyUniqueEventManager get() {
    // Both providers are read on every call. If either binding is unscoped, repeated get() calls
    // can hand the module different instances.
    return provideDailyUniqueEventManager(module, sharedPrefsDataSourceProvider.get(), timeUtilsProvider.get());
  }

  public static TrackingModule_ProvideDailyUniqueEventManagerFactory create(TrackingModule module,
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new TrackingModule_ProvideDailyUniqueEventManagerFactory(module, sharedPrefsDataSourceProvider, timeUtilsProvider);
  }

  public static DailyUniqueEventManager provideDailyUniqueEventManager(TrackingModule instance,
      SharedPrefsDataSource sharedPrefsDataSource, TimeUtils timeUtils) {
    // A null manager from the module is turned into a NullPointerException here, before any caller
    // sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideDailyUniqueEventManager(sharedPrefsDataSource, timeUtils));
  }
}
