package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;

import unnamed.ld5;
import unnamed.md5;

/**
 * Each get() returns a new OnboardingExperiment4 and resolves the VariationExperimenter provider
 * again.
 */
public final class OnboardingExperiment4_Factory implements ld5 {
  private final md5<VariationExperimenter> variationExperimenterProvider;

  public OnboardingExperiment4_Factory(
      md5<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  public static OnboardingExperiment4_Factory create(
      md5<VariationExperimenter> variationExperimenterProvider) {
    return new OnboardingExperiment4_Factory(variationExperimenterProvider);
  }

  /**
   * Static path for callers that already hold a VariationExperimenter.
   */
  public static OnboardingExperiment4 newInstance(VariationExperimenter variationExperimenter) {
    return new OnboardingExperiment4(variationExperimenter);
  }

  @Override
  public OnboardingExperiment4 get() {
    return newInstance(variationExperimenterProvider.get());
  }
}
