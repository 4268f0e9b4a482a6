/*
 * Dagger Factory that builds a new OnboardingExperiment4 on each get() from a
 * VariationExperimenter taken from its provider at that moment.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingExperiment4_Factory implements Factory {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public OnboardingExperiment4_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  public static OnboardingExperiment4_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new OnboardingExperiment4_Factory(variationExperimenterProvider);
  }

  /**
   * Builds the object directly from an experimenter already in hand, with no provider involved.
   */
  public static OnboardingExperiment4 newInstance(VariationExperimenter variationExperimenter) {
    return new OnboardingExperiment4(variationExperimenter);
  }

  @Override
  public OnboardingExperiment4 get() {
    return newInstance(variationExperimenterProvider.get());
  }
}
