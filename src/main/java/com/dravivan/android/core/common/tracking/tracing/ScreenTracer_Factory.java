/*
 * Builds ScreenTracer objects for Dagger. Each get() call takes a TracerManager from the stored
 * provider and passes it to the ScreenTracer constructor through newInstance.
 */
package com.dravivan.android.core.common.tracking.tracing;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenTracer_Factory implements Factory {
  private final Provider<TracerManager> tracerManagerProvider;

  public ScreenTracer_Factory(Provider<TracerManager> tracerManagerProvider) {
    this.tracerManagerProvider = tracerManagerProvider;
  }

  public static ScreenTracer_Factory create(Provider<TracerManager> tracerManagerProvider) {
    return new ScreenTracer_Factory(tracerManagerProvider);
  }

  public static ScreenTracer newInstance(TracerManager tracerManager) {
    return new ScreenTracer(tracerManager);
  }

  @Override
  public ScreenTracer get() {
    // The provider is asked again on every call, so whether ScreenTracer objects share one
    // TracerManager depends on how that provider is scoped.
    return newInstance(tracerManagerProvider.get());
  }
}
