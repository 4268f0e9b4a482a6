/*
 * Supplies VariationExperimenter objects for dependency injection: get() fetches an
 * ExperimenterManager from the stored provider and hands it to newInstance, and create wraps that
 * provider in a new factory.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.common.experimenter.ExperimenterManager;

import unnamed.Provider;

public final class VariationExperimenter_Factory implements Provider<VariationExperimenter> {
  private final Provider<ExperimenterManager> experimenterManagerProvider;

  public VariationExperimenter_Factory(
      Provider<ExperimenterManager> experimenterManagerProvider) {
    this.experimenterManagerProvider = experimenterManagerProvider;
  }

  @Override
  public VariationExperimenter get() {
    return newInstance(experimenterManagerProvider.get());
  }

  public static VariationExperimenter_Factory create(
      Provider<ExperimenterManager> experimenterManagerProvider) {
    return new VariationExperimenter_Factory(experimenterManagerProvider);
  }

  /**
   * Usable on its own when an ExperimenterManager is already available, skipping the provider and
   * the factory entirely.
   */
  public static VariationExperimenter newInstance(ExperimenterManager experimenterManager) {
    return new VariationExperimenter(experimenterManager);
  }
}
