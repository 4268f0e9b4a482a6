/*
 * Static hook only; the private constructor keeps it from being instantiated, and each call gets
 * fresh BrazeUiUtils from the module.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.braze.BrazeUiUtils;
import com.dravivan.android.core.interfaces.Logger;
import dagger.internal.Preconditions;

/**
 * Supplies BrazeUiUtils from TrackingModule; the component calls it directly.
 */
public final class TrackingModule_BrazeUiUtilsFactory {
  private TrackingModule_BrazeUiUtilsFactory() {
  }

  public static BrazeUiUtils brazeUiUtils(TrackingModule instance, Logger logger) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.brazeUiUtils(logger));
  }
}
