/*
 * Offers one static way to get an ActionToDiscountedOfferGraph built from a cancellation reason
 * and a URL. The private constructor keeps the class from being instantiated.
 */
package com.dravivan.android.core.common.navigation;

import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason;

import unnamed.GlobalDirections.ActionToDiscountedOfferGraph;

public class ChromeCustomTabsNavigatorDirections {
  private ChromeCustomTabsNavigatorDirections() {
  }

  public static ActionToDiscountedOfferGraph actionToDiscountedOfferGraph(
      SubscriptionCancellationReason reason, String url) {
    return new ActionToDiscountedOfferGraph(reason, url);
  }
}
