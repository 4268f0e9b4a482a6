/*
 * Creates an OnboardingExperiment2 from the VariationExperimenter supplied by its provider.
 * Because newInstance uses the constructor, every get call returns a different instance.
 */
package com.dravivan.android.common.experimenter.helpers;

import unnamed.Provider;

public final class OnboardingExperiment2_Factory implements Provider {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public OnboardingExperiment2_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public OnboardingExperiment2 get() {
    // A fresh experimenter lookup happens on each call, and this factory stores no built
    // experiment.
    return newInstance(variationExperimenterProvider.get());
  }

  public static OnboardingExperiment2_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new OnboardingExperiment2_Factory(variationExperimenterProvider);
  }

  public static OnboardingExperiment2 newInstance(
      VariationExperimenter variationExperimenter) {
    // Whatever experimenter is passed in, null included, goes straight to the constructor without
    // a check.
    return new OnboardingExperiment2(variationExperimenter);
  }
}
