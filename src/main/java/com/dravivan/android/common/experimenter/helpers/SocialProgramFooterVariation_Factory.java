/*
 * Builds SocialProgramFooterVariation objects from a VariationExperimenter: get resolves the
 * experimenter through the stored provider and passes it to newInstance, the static constructor
 * wrapper shared by factory instances and direct callers.
 */
package com.dravivan.android.common.experimenter.helpers;

import unnamed.Provider;

public final class SocialProgramFooterVariation_Factory implements Provider<SocialProgramFooterVariation> {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public SocialProgramFooterVariation_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public SocialProgramFooterVariation get() {
    // A new variation is constructed on every get call, because nothing here caches the result.
    return newInstance(variationExperimenterProvider.get());
  }

  public static SocialProgramFooterVariation_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new SocialProgramFooterVariation_Factory(variationExperimenterProvider);
  }

  public static SocialProgramFooterVariation newInstance(VariationExperimenter variationExperimenter) {
    return new SocialProgramFooterVariation(variationExperimenter);
  }
}
