/*
 * Supplies PodcastExperimentHelper objects for dependency injection. get() pulls a FlavorProvider
 * and a VariationExperimenter from the two stored providers and passes them, in that order, to
 * newInstance, which calls the helper's constructor; create builds the factory from the same two
 * providers.
 */
package com.dravivan.android.common.experimenter.helpers.podcast;

import com.dravivan.android.common.experimenter.helpers.VariationExperimenter;
import com.dravivan.android.common.utils.FlavorProvider;

import unnamed.Provider;

public final class PodcastExperimentHelper_Factory implements Provider<PodcastExperimentHelper> {
  private final Provider<FlavorProvider> flavorProvider;

  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public PodcastExperimentHelper_Factory(Provider<FlavorProvider> flavorProvider,
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.flavorProvider = flavorProvider;
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public PodcastExperimentHelper get() {
    // Both providers are asked on every call, so each helper is new and receives whatever objects
    // those providers return at that moment.
    return newInstance(flavorProvider.get(), variationExperimenterProvider.get());
  }

  public static PodcastExperimentHelper_Factory create(
      Provider<FlavorProvider> flavorProvider,
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new PodcastExperimentHelper_Factory(flavorProvider, variationExperimenterProvider);
  }

  public static PodcastExperimentHelper newInstance(FlavorProvider flavorProvider,
      VariationExperimenter variationExperimenter) {
    return new PodcastExperimentHelper(flavorProvider, variationExperimenter);
  }
}
