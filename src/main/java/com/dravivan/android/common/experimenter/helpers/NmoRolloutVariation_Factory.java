/*
 * Builds an NmoRolloutVariation from the VariationExperimenter given by its provider. Through
 * newInstance, every get call constructs a new variation object.
 */
package com.dravivan.android.common.experimenter.helpers;

import unnamed.Provider;

public final class NmoRolloutVariation_Factory implements Provider {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public NmoRolloutVariation_Factory(Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public NmoRolloutVariation get() {
    // The experimenter provider is asked anew on each call, and nothing is cached in this class.
    return newInstance(variationExperimenterProvider.get());
  }

  public static NmoRolloutVariation_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new NmoRolloutVariation_Factory(variationExperimenterProvider);
  }

  public static NmoRolloutVariation newInstance(VariationExperimenter variationExperimenter) {
    // The experimenter is handed to the constructor as is, with no null check on this path.
    return new NmoRolloutVariation(variationExperimenter);
  }
}
