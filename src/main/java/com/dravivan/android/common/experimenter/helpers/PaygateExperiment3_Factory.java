/*
 * Builds a PaygateExperiment3 from a VariationExperimenter and an OnBoardingRepository. The two
 * providers are stored at construction and read on every get().
 */
package com.dravivan.android.common.experimenter.helpers;

import javax.inject.Provider;

import unnamed.OnBoardingRepository;

public final class PaygateExperiment3_Factory implements Provider<PaygateExperiment3> {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public PaygateExperiment3_Factory(Provider<VariationExperimenter> variationExperimenterProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public PaygateExperiment3 get() {
    // Each get() calls the constructor through newInstance, so no PaygateExperiment3 is reused
    // between calls. Whether the two dependencies are shared depends on their own providers.
    return newInstance(variationExperimenterProvider.get(), onBoardingRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, as a static entry point for wiring code.
   */
  public static PaygateExperiment3_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    return new PaygateExperiment3_Factory(variationExperimenterProvider, onBoardingRepositoryProvider);
  }

  public static PaygateExperiment3 newInstance(VariationExperimenter variationExperimenter,
      OnBoardingRepository onBoardingRepository) {
    return new PaygateExperiment3(variationExperimenter, onBoardingRepository);
  }
}
