/*
 * Creates SubscriptionProductMapper objects for Dagger from a Logger and a String. The constructor
 * and create() store the Providers. get() resolves the Logger first and the String second, then
 * forwards both to newInstance().
 */
package com.dravivan.android.core.common.subscription.data;

import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionProductMapper_Factory implements Factory<SubscriptionProductMapper> {
  private final Provider<Logger> loggerProvider;

  /**
   * A plain String binding. Whatever String the component binds here is passed unchanged as the
   * retentionOffer argument.
   */
  private final Provider<String> retentionOfferProvider;

  public SubscriptionProductMapper_Factory(Provider<Logger> loggerProvider,
      Provider<String> retentionOfferProvider) {
    this.loggerProvider = loggerProvider;
    this.retentionOfferProvider = retentionOfferProvider;
  }

  @Override
  public SubscriptionProductMapper get() {
    return newInstance(loggerProvider.get(), retentionOfferProvider.get());
  }

  public static SubscriptionProductMapper_Factory create(Provider<Logger> loggerProvider,
      Provider<String> retentionOfferProvider) {
    return new SubscriptionProductMapper_Factory(loggerProvider, retentionOfferProvider);
  }

  public static SubscriptionProductMapper newInstance(Logger logger, String retentionOffer) {
    return new SubscriptionProductMapper(logger, retentionOffer);
  }
}
