package com.dravivan.android.common.braze;

import com.braze.ui.BrazeDeeplinkHandler;
import dagger.internal.Preconditions;

/**
 * Supplies a new BrazeDeeplinkHandler from BrazeBroadcastDaggerModule; the component calls it directly.
 */
public final class BrazeBroadcastDaggerModule_BrazeDeeplinkHandlerFactory {
  private BrazeBroadcastDaggerModule_BrazeDeeplinkHandlerFactory() {
  }

  public static BrazeDeeplinkHandler brazeDeeplinkHandler(BrazeBroadcastDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.brazeDeeplinkHandler());
  }
}
