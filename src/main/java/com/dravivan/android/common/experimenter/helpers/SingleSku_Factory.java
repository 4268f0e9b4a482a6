/*
 * Builds a SingleSku from a VariationExperimenter. get() pulls the experimenter from the injected
 * provider, then passes it to newInstance, which calls the constructor.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;

import javax.inject.Provider;

public final class SingleSku_Factory implements Provider<SingleSku> {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public SingleSku_Factory(Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public SingleSku get() {
    // The experimenter provider is asked on every call, and each call builds a new SingleSku; no
    // instance is kept.
    return newInstance(variationExperimenterProvider.get());
  }

  public static SingleSku_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new SingleSku_Factory(variationExperimenterProvider);
  }

  /**
   * Lets callers that already hold a VariationExperimenter build a SingleSku without any Provider.
   */
  public static SingleSku newInstance(VariationExperimenter variationExperimenter) {
    return new SingleSku(variationExperimenter);
  }
}
