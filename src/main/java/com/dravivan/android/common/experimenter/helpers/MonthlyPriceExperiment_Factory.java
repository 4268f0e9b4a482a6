/*
 * Builds MonthlyPriceExperiment objects for Dagger from two stored providers. Each get call asks
 * the variation experimenter provider and then the experimenter manager provider for a value. It
 * passes both to newInstance, which calls the constructor in that argument order.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.common.experimenter.ExperimenterManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonthlyPriceExperiment_Factory implements Factory<MonthlyPriceExperiment> {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  public MonthlyPriceExperiment_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider,
      Provider<ExperimenterManager> experimenterManagerProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
  }

  /**
   * No caching happens here, so every call constructs a new MonthlyPriceExperiment. Whether its
   * dependencies are shared between calls depends on how the providers are bound.
   */
  @Override
  public MonthlyPriceExperiment get() {
    return newInstance(
        variationExperimenterProvider.get(), experimenterManagerProvider.get());
  }

  public static MonthlyPriceExperiment_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider,
      Provider<ExperimenterManager> experimenterManagerProvider) {
    return new MonthlyPriceExperiment_Factory(variationExperimenterProvider, experimenterManagerProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build the object without going through
   * providers.
   */
  public static MonthlyPriceExperiment newInstance(VariationExperimenter variationExperimenter,
      ExperimenterManager experimenterManager) {
    return new MonthlyPriceExperiment(variationExperimenter, experimenterManager);
  }
}
