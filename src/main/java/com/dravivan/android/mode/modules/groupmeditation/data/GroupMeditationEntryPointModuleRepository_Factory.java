/*
 * Builds GroupMeditationEntryPointModuleRepository for Dagger from the player package's
 * GroupMeditationRepository and a VariationExperimenter. The constructor and create store the two
 * providers. get() resolves both and passes them to newInstance, which calls the repository
 * constructor directly.
 */
package com.dravivan.android.mode.modules.groupmeditation.data;

import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupMeditationEntryPointModuleRepository_Factory implements Factory<GroupMeditationEntryPointModuleRepository> {
  private final Provider<GroupMeditationRepository> groupMeditationRepositoryProvider;

  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public GroupMeditationEntryPointModuleRepository_Factory(
      Provider<GroupMeditationRepository> groupMeditationRepositoryProvider,
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.groupMeditationRepositoryProvider = groupMeditationRepositoryProvider;
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  public static GroupMeditationEntryPointModuleRepository_Factory create(
      Provider<GroupMeditationRepository> groupMeditationRepositoryProvider,
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new GroupMeditationEntryPointModuleRepository_Factory(groupMeditationRepositoryProvider, variationExperimenterProvider);
  }

  public static GroupMeditationEntryPointModuleRepository newInstance(
      GroupMeditationRepository groupMeditationRepository,
      VariationExperimenter variationExperimenter) {
    // The argument order matches the constructor: the player's repository first, then the
    // experimenter.
    return new GroupMeditationEntryPointModuleRepository(groupMeditationRepository, variationExperimenter);
  }

  @Override
  public GroupMeditationEntryPointModuleRepository get() {
    // Returns a new entry-point repository per call, resolving the player's repository before the
    // experimenter. The provider's binding decides whether that player repository is the same
    // instance that GroupMeditationModuleRepository receives.
    return newInstance(groupMeditationRepositoryProvider.get(), variationExperimenterProvider.get());
  }
}
