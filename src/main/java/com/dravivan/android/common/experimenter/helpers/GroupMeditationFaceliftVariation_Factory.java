/*
 * Creates a GroupMeditationFaceliftVariation around the VariationExperimenter taken from its
 * provider. Each get call goes through newInstance, which calls the constructor, so every call
 * returns a new object.
 */
package com.dravivan.android.common.experimenter.helpers;

import unnamed.Provider;

public final class GroupMeditationFaceliftVariation_Factory implements Provider {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public GroupMeditationFaceliftVariation_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public GroupMeditationFaceliftVariation get() {
    // The experimenter is fetched from its provider on each call before the variation is built.
    return newInstance(variationExperimenterProvider.get());
  }

  public static GroupMeditationFaceliftVariation_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new GroupMeditationFaceliftVariation_Factory(variationExperimenterProvider);
  }

  public static GroupMeditationFaceliftVariation newInstance(
      VariationExperimenter variationExperimenter) {
    // There is no null check here, so a null experimenter is passed straight to the constructor.
    return new GroupMeditationFaceliftVariation(variationExperimenter);
  }
}
