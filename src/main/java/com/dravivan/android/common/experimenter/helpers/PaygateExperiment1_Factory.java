/*
 * Supplies PaygateExperiment1 instances to Dagger from three providers: a variation experimenter,
 * the onboarding repository and the mobile services manager. The constructor and create only store
 * the providers, so nothing is resolved until get runs. get asks each provider in that order and
 * hands the results to newInstance. newInstance forwards them to the constructor in the same
 * order.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.common.playservices.MobileServicesManager;
import com.dravivan.android.onboarding.data.OnBoardingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaygateExperiment1_Factory implements Factory<PaygateExperiment1> {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final Provider<MobileServicesManager> mobileServicesManagerProvider;

  public PaygateExperiment1_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<MobileServicesManager> mobileServicesManagerProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.mobileServicesManagerProvider = mobileServicesManagerProvider;
  }

  /**
   * Builds a new PaygateExperiment1 on each call. Any sharing of dependencies between instances
   * comes from the providers' own bindings, not from this factory.
   */
  @Override
  public PaygateExperiment1 get() {
    return newInstance(
        variationExperimenterProvider.get(), onBoardingRepositoryProvider.get(), mobileServicesManagerProvider.get());
  }

  public static PaygateExperiment1_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<MobileServicesManager> mobileServicesManagerProvider) {
    return new PaygateExperiment1_Factory(variationExperimenterProvider, onBoardingRepositoryProvider, mobileServicesManagerProvider);
  }

  /**
   * Static so code holding concrete dependencies can skip the providers; the argument order must
   * match the PaygateExperiment1 constructor.
   */
  public static PaygateExperiment1 newInstance(VariationExperimenter variationExperimenter,
      OnBoardingRepository onBoardingRepository, MobileServicesManager mobileServicesManager) {
    return new PaygateExperiment1(variationExperimenter, onBoardingRepository, mobileServicesManager);
  }
}
