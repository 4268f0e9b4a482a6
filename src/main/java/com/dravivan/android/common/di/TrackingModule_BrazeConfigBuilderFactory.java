package com.dravivan.android.common.di;

import com.braze.configuration.BrazeConfig;
import dagger.internal.Preconditions;

/**
 * Supplies the Braze configuration builder from TrackingModule; the component calls it directly.
 */
public final class TrackingModule_BrazeConfigBuilderFactory {
  private TrackingModule_BrazeConfigBuilderFactory() {
  }

  public static BrazeConfig.Builder brazeConfigBuilder(TrackingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.brazeConfigBuilder());
  }
}
