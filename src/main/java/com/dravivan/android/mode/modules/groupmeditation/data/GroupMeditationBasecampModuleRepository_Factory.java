/*
 * Supplies GroupMeditationBasecampModuleRepository instances for Dagger. The only dependency is a
 * VariationExperimenter obtained from the stored Provider.
 */
package com.dravivan.android.mode.modules.groupmeditation.data;

import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupMeditationBasecampModuleRepository_Factory implements Factory<GroupMeditationBasecampModuleRepository> {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public GroupMeditationBasecampModuleRepository_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  public static GroupMeditationBasecampModuleRepository_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider) {
    // Only keeps the provider; no experimenter is requested until get() runs.
    return new GroupMeditationBasecampModuleRepository_Factory(variationExperimenterProvider);
  }

  public static GroupMeditationBasecampModuleRepository newInstance(
      VariationExperimenter variationExperimenter) {
    // Lets a caller that already holds an experimenter build the repository without a Provider.
    return new GroupMeditationBasecampModuleRepository(variationExperimenter);
  }

  @Override
  public GroupMeditationBasecampModuleRepository get() {
    // Every call builds a new repository around whatever experimenter the provider returns at that
    // moment.
    return newInstance(variationExperimenterProvider.get());
  }
}
