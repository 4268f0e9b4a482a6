package com.dravivan.android.common.di;

import com.dravivan.android.core.common.tracking.events.MindfulFirer;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import com.dravivan.android.core.common.tracking.events.LogCatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds MindfulTracker from a MindfulFirer and a LogCatcher, each obtained from its Provider only
 * when get() runs.
 */
public final class TrackingModule_ProvideMindfulTrackerFactory implements Factory<MindfulTracker> {
  private final TrackingModule module;

  private final Provider<MindfulFirer> mindfulFirerProvider;

  private final Provider<LogCatcher> logCacheProvider;

  public TrackingModule_ProvideMindfulTrackerFactory(TrackingModule module,
      Provider<MindfulFirer> mindfulFirerProvider, Provider<LogCatcher> logCacheProvider) {
    this.module = module;
    this.mindfulFirerProvider = mindfulFirerProvider;
    this.logCacheProvider = logCacheProvider;
  }

  @Override
  public MindfulTracker get() {
    // The firer comes before the LogCatcher in the module call. The types differ, so swapping the
    // providers fails to compile rather than miswiring.
    return provideMindfulTracker(module, mindfulFirerProvider.get(), logCacheProvider.get());
  }

  public static TrackingModule_ProvideMindfulTrackerFactory create(TrackingModule module,
      Provider<MindfulFirer> mindfulFirerProvider, Provider<LogCatcher> logCacheProvider) {
    return new TrackingModule_ProvideMindfulTrackerFactory(module, mindfulFirerProvider, logCacheProvider);
  }

  public static MindfulTracker provideMindfulTracker(TrackingModule instance,
      MindfulFirer mindfulFirer, LogCatcher logCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideMindfulTracker(mindfulFirer, logCache));
  }
}
