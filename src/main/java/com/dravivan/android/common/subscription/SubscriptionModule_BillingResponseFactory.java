/*
 * Supplies the PlayBillingState response held by a SubscriptionModule: get() and the static
 * billingResponse both delegate to the module's billingResponse method and refuse a null result,
 * while create only wraps a module in a new factory.
 */
package com.dravivan.android.common.subscription;

import java.util.Objects;

import unnamed.cx4;
import unnamed.jh;

@SuppressWarnings("WeakerAccess")
public final class SubscriptionModule_BillingResponseFactory
    implements cx4<jh<PlayBillingState>> {
  private final SubscriptionModule module;

  public SubscriptionModule_BillingResponseFactory(SubscriptionModule module) {
    this.module = module;
  }

  @Override
  public jh<PlayBillingState> get() {
    return billingResponse(module);
  }

  public static SubscriptionModule_BillingResponseFactory create(SubscriptionModule module) {
    return new SubscriptionModule_BillingResponseFactory(module);
  }

  public static jh<PlayBillingState> billingResponse(SubscriptionModule instance) {
    // A null from the module throws NullPointerException with this message instead of being passed
    // on.
    return Objects.requireNonNull(
        instance.billingResponse(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
