/*
 * Produces GroupMeditationModuleRepository for Dagger from the same two dependencies as the
 * entry-point factory: the player's GroupMeditationRepository and a VariationExperimenter, each
 * held as a Provider. get() resolves both and calls newInstance, which runs the repository
 * constructor.
 */
package com.dravivan.android.mode.modules.groupmeditation.data;

import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupMeditationModuleRepository_Factory implements Factory<GroupMeditationModuleRepository> {
  private final Provider<GroupMeditationRepository> groupMeditationRepositoryProvider;

  private final Provider<VariationExperimenter> variationExperimenterProvider;

  public GroupMeditationModuleRepository_Factory(
      Provider<GroupMeditationRepository> groupMeditationRepositoryProvider,
      Provider<VariationExperimenter> variationExperimenterProvider) {
    this.groupMeditationRepositoryProvider = groupMeditationRepositoryProvider;
    this.variationExperimenterProvider = variationExperimenterProvider;
  }

  /**
   * A static alias for the constructor. It calls neither provider, so the cost and any failure of
   * resolving dependencies are deferred to get().
   */
  public static GroupMeditationModuleRepository_Factory create(
      Provider<GroupMeditationRepository> groupMeditationRepositoryProvider,
      Provider<VariationExperimenter> variationExperimenterProvider) {
    return new GroupMeditationModuleRepository_Factory(groupMeditationRepositoryProvider, variationExperimenterProvider);
  }

  public static GroupMeditationModuleRepository newInstance(
      GroupMeditationRepository groupMeditationRepository,
      VariationExperimenter variationExperimenter) {
    // Takes resolved values in constructor order, the player's repository before the experimenter.
    return new GroupMeditationModuleRepository(groupMeditationRepository, variationExperimenter);
  }

  @Override
  public GroupMeditationModuleRepository get() {
    // Each call yields a distinct repository, and the providers are asked in declaration order.
    return newInstance(groupMeditationRepositoryProvider.get(), variationExperimenterProvider.get());
  }
}
