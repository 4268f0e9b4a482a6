package com.dravivan.android.core.common.tracking.tracing;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

/**
 * Builds a ScreenTracer around a TracerManager taken from the provider.
 */
public final class ScreenTracer_Factory implements DependencyFactory {
  private final DependencyProvider<TracerManager> tracerManagerProvider;

  public ScreenTracer_Factory(DependencyProvider<TracerManager> tracerManagerProvider) {
    this.tracerManagerProvider = tracerManagerProvider;
  }

  public static ScreenTracer_Factory create(DependencyProvider<TracerManager> tracerManagerProvider) {
    return new ScreenTracer_Factory(tracerManagerProvider);
  }

  public static ScreenTracer newInstance(TracerManager tracerManager) {
    return new ScreenTracer(tracerManager);
  }

  /**
   * Each call reads the provider again and returns a new ScreenTracer. This factory keeps no
   * instance between calls.
   */
  @Override
  public ScreenTracer get() {
    return newInstance(tracerManagerProvider.get());
  }
}
