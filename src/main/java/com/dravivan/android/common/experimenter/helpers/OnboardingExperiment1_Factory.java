/*
 * Creates an OnboardingExperiment1 around the VariationExperimenter drawn from its provider. Every
 * get call routes through newInstance, so each call yields a newly constructed object.
 */
package com.dravivan.android.common.experimenter.helpers;

import unnamed.Provider;

public final class OnboardingExperiment1_Factory implements Provider {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public OnboardingExperiment1_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public OnboardingExperiment1 get() {
    // The experimenter is pulled from its provider on every call before newInstance runs.
    return newInstance(variationExperimenterProvider.get());
  }

  public static OnboardingExperiment1_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new OnboardingExperiment1_Factory(variationExperimenterProvider);
  }

  public static OnboardingExperiment1 newInstance(
      VariationExperimenter variationExperimenter) {
    // Callers that already hold an experimenter can use this method directly. Unlike the module
    // helpers, it makes no null check.
    return new OnboardingExperiment1(variationExperimenter);
  }
}
