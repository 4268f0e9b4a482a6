/*
 * Supplies GdprViewModelExperimentHelper objects through a javax.inject Provider. Three providers,
 * for the two experiment helpers and the user repository, are held from construction. Each get()
 * resolves them and hands the results to the static newInstance, which runs the helper's
 * constructor. create is a static equivalent of the constructor.
 */
package com.dravivan.android.auth.ui.gdpr;

import com.dravivan.android.common.experimenter.helpers.NmoRolloutVariation;
import com.dravivan.android.common.experimenter.helpers.OnboardingExperiment1;
import com.dravivan.android.common.user.UserRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GdprViewModelExperimentHelper_Factory implements Provider<GdprViewModelExperimentHelper> {
  private final Provider<OnboardingExperiment1> onboardingExperiment1Provider;

  private final Provider<NmoRolloutVariation> nmoRolloutVariationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GdprViewModelExperimentHelper_Factory(
      Provider<OnboardingExperiment1> onboardingExperiment1Provider,
      Provider<NmoRolloutVariation> nmoRolloutVariationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.onboardingExperiment1Provider = onboardingExperiment1Provider;
    this.nmoRolloutVariationProvider = nmoRolloutVariationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GdprViewModelExperimentHelper get() {
    // The providers are looked up on every call and nothing is cached here, so two get() calls
    // give two distinct helper objects.
    return newInstance(onboardingExperiment1Provider.get(), nmoRolloutVariationProvider.get(), userRepositoryProvider.get());
  }

  public static GdprViewModelExperimentHelper_Factory create(
      Provider<OnboardingExperiment1> onboardingExperiment1Provider,
      Provider<NmoRolloutVariation> nmoRolloutVariationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GdprViewModelExperimentHelper_Factory(onboardingExperiment1Provider, nmoRolloutVariationProvider, userRepositoryProvider);
  }

  // Usable without providers when the three dependencies are already in hand; the argument order
  // follows the helper's constructor.
  public static GdprViewModelExperimentHelper newInstance(
      OnboardingExperiment1 onboardingExperiment1, NmoRolloutVariation nmoRolloutVariation,
      UserRepository userRepository) {
    return new GdprViewModelExperimentHelper(onboardingExperiment1, nmoRolloutVariation, userRepository);
  }
}
