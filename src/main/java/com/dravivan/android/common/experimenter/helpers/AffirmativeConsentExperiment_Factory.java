/*
 * Dagger Factory that builds a new AffirmativeConsentExperiment on each get(), using a
 * VariationExperimenter obtained from its provider at that moment. The static newInstance builds
 * one directly from an experimenter already in hand.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AffirmativeConsentExperiment_Factory implements Factory<AffirmativeConsentExperiment> {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public AffirmativeConsentExperiment_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  public static AffirmativeConsentExperiment_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new AffirmativeConsentExperiment_Factory(variationExperimenterProvider);
  }

  public static AffirmativeConsentExperiment newInstance(
      VariationExperimenter variationExperimenter) {
    return new AffirmativeConsentExperiment(variationExperimenter);
  }

  @Override
  public AffirmativeConsentExperiment get() {
    // How many experimenter instances are shared depends on the provider's scope, not on this
    // factory.
    return newInstance(variationExperimenterProvider.get());
  }
}
