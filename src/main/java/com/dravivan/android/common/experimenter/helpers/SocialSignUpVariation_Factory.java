/*
 * Creates SocialSignUpVariation objects for Dagger from a single VariationExperimenter provider.
 * The provider is consulted only when get runs, not in the constructor or in create. Its value
 * then passes through newInstance to the constructor.
 */
package com.dravivan.android.common.experimenter.helpers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialSignUpVariation_Factory implements Factory<SocialSignUpVariation> {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public SocialSignUpVariation_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public SocialSignUpVariation get() {
    return newInstance(variationExperimenterProvider.get());
  }

  public static SocialSignUpVariation_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new SocialSignUpVariation_Factory(variationExperimenterProvider);
  }

  public static SocialSignUpVariation newInstance(VariationExperimenter variationExperimenter) {
    return new SocialSignUpVariation(variationExperimenter);
  }
}
