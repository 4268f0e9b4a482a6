/*
 * Supplies LayerExperimenter objects for dependency injection: get() takes an ExperimenterManager
 * from the stored provider and passes it to newInstance, while create builds the factory itself
 * from that provider.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.common.experimenter.ExperimenterManager;

import unnamed.Provider;

public final class LayerExperimenter_Factory implements Provider<LayerExperimenter> {
  private final Provider<ExperimenterManager> experimenterManagerProvider;

  public LayerExperimenter_Factory(Provider<ExperimenterManager> experimenterManagerProvider) {
    this.experimenterManagerProvider = experimenterManagerProvider;
  }

  @Override
  public LayerExperimenter get() {
    // The provider is consulted on every call, and newInstance always constructs with new, so each
    // call yields a separate experimenter.
    return newInstance(experimenterManagerProvider.get());
  }

  public static LayerExperimenter_Factory create(
      Provider<ExperimenterManager> experimenterManagerProvider) {
    return new LayerExperimenter_Factory(experimenterManagerProvider);
  }

  public static LayerExperimenter newInstance(ExperimenterManager experimenterManager) {
    return new LayerExperimenter(experimenterManager);
  }
}
