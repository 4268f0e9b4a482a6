/*
 * Supplies PlayerUpgradeVariation instances to Dagger from a single VariationExperimenter
 * provider. get() resolves that provider on every call and passes the result to newInstance, so
 * each call constructs a new PlayerUpgradeVariation.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerUpgradeVariation_Factory implements Factory<PlayerUpgradeVariation> {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public PlayerUpgradeVariation_Factory(Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public PlayerUpgradeVariation get() {
    return newInstance(variationExperimenterProvider.get());
  }

  public static PlayerUpgradeVariation_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new PlayerUpgradeVariation_Factory(variationExperimenterProvider);
  }

  /**
   * Builds one straight from an experimenter the caller already has, without going through a
   * provider.
   */
  public static PlayerUpgradeVariation newInstance(VariationExperimenter variationExperimenter) {
    return new PlayerUpgradeVariation(variationExperimenter);
  }
}
