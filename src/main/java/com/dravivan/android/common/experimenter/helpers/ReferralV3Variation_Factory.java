/*
 * Builds ReferralV3Variation objects on demand by taking a VariationExperimenter from a held
 * javax.inject Provider and passing it to the constructor. The static create wraps a provider in a
 * new factory, while newInstance builds directly from an experimenter already in hand.
 */
package com.dravivan.android.common.experimenter.helpers;

import javax.inject.Provider;

public final class ReferralV3Variation_Factory implements Provider<ReferralV3Variation> {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public ReferralV3Variation_Factory(Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public ReferralV3Variation get() {
    // Each get call asks the provider again before constructing, so every call returns a new
    // ReferralV3Variation.
    return newInstance(variationExperimenterProvider.get());
  }

  public static ReferralV3Variation_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new ReferralV3Variation_Factory(variationExperimenterProvider);
  }

  public static ReferralV3Variation newInstance(VariationExperimenter variationExperimenter) {
    return new ReferralV3Variation(variationExperimenter);
  }
}
