/*
 * Supplies PodcastExperimentHelper instances to Dagger from a FlavorProvider provider and a
 * VariationExperimenter provider. On each get() both providers are read at that moment, flavor
 * first, and their values go through newInstance to the constructor, so every call returns a new
 * helper.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;
import com.dravivan.android.core.common.utils.FlavorProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PodcastExperimentHelper_Factory implements Factory<PodcastExperimentHelper> {
  /**
   * Holds a Provider of FlavorProvider, so get() on it yields the FlavorProvider object itself.
   */
  private final Provider<FlavorProvider> flavorProvider;
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public PodcastExperimentHelper_Factory(Provider<FlavorProvider> flavorProvider,
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.flavorProvider = flavorProvider;
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public PodcastExperimentHelper get() {
    return newInstance(flavorProvider.get(), variationExperimenterProvider.get());
  }

  public static PodcastExperimentHelper_Factory create(Provider<FlavorProvider> flavorProvider,
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new PodcastExperimentHelper_Factory(flavorProvider, variationExperimenterProvider);
  }

  public static PodcastExperimentHelper newInstance(FlavorProvider flavorProvider,
      VariationExperimenter variationExperimenter) {
    return new PodcastExperimentHelper(flavorProvider, variationExperimenter);
  }
}
