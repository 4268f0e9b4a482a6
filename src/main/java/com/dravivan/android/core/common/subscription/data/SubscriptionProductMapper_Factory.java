package com.dravivan.android.core.common.subscription.data;

import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;

import unnamed.j06;

public final class SubscriptionProductMapper_Factory implements Factory<SubscriptionProductMapper> {
  private final j06<Logger> loggerProvider;

  private final j06<String> retentionOfferProvider;

  public SubscriptionProductMapper_Factory(j06<Logger> loggerProvider,
      j06<String> retentionOfferProvider) {
    this.loggerProvider = loggerProvider;
    this.retentionOfferProvider = retentionOfferProvider;
  }

  /**
   * Builds a new mapper per call and reads retentionOfferProvider each time. A changed String
   * reaches only mappers built afterwards.
   */
  @Override
  public SubscriptionProductMapper get() {
    return newInstance(loggerProvider.get(), retentionOfferProvider.get());
  }

  public static SubscriptionProductMapper_Factory create(j06<Logger> loggerProvider,
      j06<String> retentionOfferProvider) {
    return new SubscriptionProductMapper_Factory(loggerProvider, retentionOfferProvider);
  }

  /**
   * Takes the logger and then the retentionOffer, in constructor order. The types differ, so
   * swapping them would not compile.
   */
  public static SubscriptionProductMapper newInstance(Logger logger, String retentionOffer) {
    return new SubscriptionProductMapper(logger, retentionOffer);
  }
}
