package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;

import unnamed.j14;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModularProfileVariation_Factory implements j14<ModularProfileVariation> {
  private final j14<VariationExperimenter> variationExperimenterProvider;

  public ModularProfileVariation_Factory(
      j14<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  @Override
  public ModularProfileVariation get() {
    return newInstance(variationExperimenterProvider.get());
  }

  public static ModularProfileVariation_Factory create(
      j14<VariationExperimenter> variationExperimenterProvider) {
    return new ModularProfileVariation_Factory(variationExperimenterProvider);
  }

  // Direct construction path for callers that already hold a VariationExperimenter.
  public static ModularProfileVariation newInstance(
      VariationExperimenter variationExperimenter) {
    return new ModularProfileVariation(variationExperimenter);
  }
}
