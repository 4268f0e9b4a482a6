/*
 * Builds ScreenTracer objects around a TracerManager taken from the injected provider. That
 * TracerManager type is the one TracerManager_Factory in this package constructs.
 */
package com.dravivan.android.common.tracking.tracing;

import javax.inject.Provider;

public final class ScreenTracer_Factory implements Provider<ScreenTracer> {
  private final Provider<TracerManager> tracerManagerProvider;

  public ScreenTracer_Factory(Provider<TracerManager> tracerManagerProvider) {
    this.tracerManagerProvider = tracerManagerProvider;
  }

  @Override
  public ScreenTracer get() {
    // The provider is queried on each call, and a new ScreenTracer wraps whatever TracerManager it
    // returns.
    return newInstance(tracerManagerProvider.get());
  }

  public static ScreenTracer_Factory create(Provider<TracerManager> tracerManagerProvider) {
    return new ScreenTracer_Factory(tracerManagerProvider);
  }

  public static ScreenTracer newInstance(TracerManager tracerManager) {
    return new ScreenTracer(tracerManager);
  }
}
