/*
 * Builds a NewMemberOnboardingVariation from a VariationExperimenter and a UserRepository. Each
 * get() asks both providers and passes the results to newInstance, so each call yields a new
 * variation object.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.common.user.UserRepository;

import javax.inject.Provider;

public final class NewMemberOnboardingVariation_Factory implements Provider<NewMemberOnboardingVariation> {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NewMemberOnboardingVariation_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NewMemberOnboardingVariation get() {
    // Java evaluates the arguments left to right, so the experimenter provider is queried before
    // the user repository provider.
    return newInstance(variationExperimenterProvider.get(), userRepositoryProvider.get());
  }

  public static NewMemberOnboardingVariation_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NewMemberOnboardingVariation_Factory(variationExperimenterProvider, userRepositoryProvider);
  }

  /**
   * Takes ready instances instead of providers, for callers that already hold both dependencies.
   */
  public static NewMemberOnboardingVariation newInstance(VariationExperimenter variationExperimenter,
      UserRepository userRepository) {
    return new NewMemberOnboardingVariation(variationExperimenter, userRepository);
  }
}
