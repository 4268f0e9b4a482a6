/*
 * Builds a PodcastCollectionVariation from an ExperimenterManager and a FlavorProvider, reading
 * both from providers held since construction.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.utils.FlavorProvider;

import javax.inject.Provider;

public final class PodcastCollectionVariation_Factory implements Provider<PodcastCollectionVariation> {
  private final Provider<ExperimenterManager> experimenterManagerProvider;

  /**
   * This field is a Provider of a FlavorProvider, not the FlavorProvider itself. Calling get() on
   * it returns the instance that newInstance passes on.
   */
  private final Provider<FlavorProvider> flavorProvider;

  public PodcastCollectionVariation_Factory(
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<FlavorProvider> flavorProvider) {
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public PodcastCollectionVariation get() {
    // Every call produces a fresh PodcastCollectionVariation, and the experimenter manager is
    // fetched before the flavor provider.
    return newInstance(experimenterManagerProvider.get(), flavorProvider.get());
  }

  public static PodcastCollectionVariation_Factory create(
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<FlavorProvider> flavorProvider) {
    return new PodcastCollectionVariation_Factory(experimenterManagerProvider, flavorProvider);
  }

  public static PodcastCollectionVariation newInstance(ExperimenterManager experimenterManager,
      FlavorProvider flavorProvider) {
    return new PodcastCollectionVariation(experimenterManager, flavorProvider);
  }
}
