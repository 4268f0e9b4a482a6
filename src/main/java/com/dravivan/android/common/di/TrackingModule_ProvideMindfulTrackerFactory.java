package com.dravivan.android.common.di;

import com.dravivan.android.core.common.tracking.events.MindfulFirer;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import unnamed.LogCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds MindfulTracker from a MindfulFirer and a LogCache, each obtained from its Provider only
 * when get() runs.
 */
public final class TrackingModule_ProvideMindfulTrackerFactory implements Factory<MindfulTracker> {
  private final TrackingModule module;

  private final Provider<MindfulFirer> mindfulFirerProvider;

  private final Provider<LogCache> logCacheProvider;

  public TrackingModule_ProvideMindfulTrackerFactory(TrackingModule module,
      Provider<MindfulFirer> mindfulFirerProvider, Provider<LogCache> logCacheProvider) {
    this.module = module;
    this.mindfulFirerProvider = mindfulFirerProvider;
    this.logCacheProvider = logCacheProvider;
  }

  @Override
  public MindfulTracker get() {
    // The firer comes before the LogCache in the module call. The types differ, so swapping the
    // providers fails to compile rather than miswiring.
    return provideMindfulTracker(module, mindfulFirerProvider.get(), logCacheProvider.get());
  }

  public static TrackingModule_ProvideMindfulTrackerFactory create(TrackingModule module,
      Provider<MindfulFirer> mindfulFirerProvider, Provider<LogCache> logCacheProvider) {
    return new TrackingModule_ProvideMindfulTrackerFactory(module, mindfulFirerProvider, logCacheProvider);
  }

  public static MindfulTracker provideMindfulTracker(TrackingModule instance,
      MindfulFirer mindfulFirer, LogCache logCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideMindfulTracker(mindfulFirer, logCache));
  }
}
