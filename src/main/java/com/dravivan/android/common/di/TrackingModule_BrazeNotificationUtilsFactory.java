/*
 * Static hook for BrazeNotificationUtils; it keeps no state, so each call asks TrackingModule
 * again with the logger it is given.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.braze.BrazeNotificationUtils;
import com.dravivan.android.core.interfaces.Logger;
import dagger.internal.Preconditions;

/**
 * Supplies BrazeNotificationUtils from TrackingModule; the component calls it directly.
 */
public final class TrackingModule_BrazeNotificationUtilsFactory {
  private TrackingModule_BrazeNotificationUtilsFactory() {
  }

  public static BrazeNotificationUtils brazeNotificationUtils(TrackingModule instance, Logger logger) {
    // Null-checked before return, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.brazeNotificationUtils(logger));
  }
}
