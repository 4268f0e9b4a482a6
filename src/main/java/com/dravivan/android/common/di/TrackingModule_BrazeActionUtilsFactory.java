/*
 * A static hook with no instance state: the component passes in its TrackingModule and the logger.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.braze.BrazeActionUtils;
import com.dravivan.android.core.interfaces.Logger;
import dagger.internal.Preconditions;

/**
 * Supplies BrazeActionUtils from TrackingModule; the component calls it directly.
 */
public final class TrackingModule_BrazeActionUtilsFactory {
  private TrackingModule_BrazeActionUtilsFactory() {
  }

  public static BrazeActionUtils brazeActionUtils(TrackingModule instance, Logger logger) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.brazeActionUtils(logger));
  }
}
