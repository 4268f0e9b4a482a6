/*
 * Creates ModularProfileVariation objects from a VariationExperimenter Provider. get pulls an
 * experimenter and passes it to newInstance, which calls the constructor. The constructor and
 * create only store the Provider.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModularProfileVariation_Factory implements Factory<ModularProfileVariation> {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public ModularProfileVariation_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public ModularProfileVariation get() {
    // Each call makes a new ModularProfileVariation with whatever experimenter the Provider
    // returns at that moment; no instance is kept here.
    return newInstance(variationExperimenterProvider.get());
  }

  public static ModularProfileVariation_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new ModularProfileVariation_Factory(variationExperimenterProvider);
  }

  public static ModularProfileVariation newInstance(
      VariationExperimenter variationExperimenter) {
    return new ModularProfileVariation(variationExperimenter);
  }
}
