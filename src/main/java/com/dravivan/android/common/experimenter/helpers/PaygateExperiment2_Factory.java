/*
 * Produces a PaygateExperiment2 wrapped around the VariationExperimenter from its provider. Each
 * get call builds a new object through newInstance.
 */
package com.dravivan.android.common.experimenter.helpers;

import unnamed.Provider;

public final class PaygateExperiment2_Factory implements Provider {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public PaygateExperiment2_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public PaygateExperiment2 get() {
    // The experimenter is re-read from its provider every time, and no instance is reused.
    return newInstance(variationExperimenterProvider.get());
  }

  public static PaygateExperiment2_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new PaygateExperiment2_Factory(variationExperimenterProvider);
  }

  public static PaygateExperiment2 newInstance(VariationExperimenter variationExperimenter) {
    // The argument is passed to the constructor unchecked, and this method can be called without a
    // provider.
    return new PaygateExperiment2(variationExperimenter);
  }
}
