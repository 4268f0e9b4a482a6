package com.dravivan.android.core.common.experimenter.helpers;

import com.dravivan.android.core.common.user.UserRepository;

import unnamed.ld5;
import unnamed.md5;

/**
 * Each get() creates a new helper. The layer experimenter and user repository are both resolved
 * per call, in that order.
 */
public final class MeditationNotificationExperimentHelper_Factory implements ld5 {
  private final md5<LayerExperimenter> layerExperimenterProvider;

  private final md5<UserRepository> userRepositoryProvider;

  public MeditationNotificationExperimentHelper_Factory(
      md5<LayerExperimenter> layerExperimenterProvider,
      md5<UserRepository> userRepositoryProvider) {
    this.layerExperimenterProvider = layerExperimenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MeditationNotificationExperimentHelper_Factory create(
      md5<LayerExperimenter> layerExperimenterProvider,
      md5<UserRepository> userRepositoryProvider) {
    return new MeditationNotificationExperimentHelper_Factory(layerExperimenterProvider, userRepositoryProvider);
  }

  /**
   * Argument order follows the MeditationNotificationExperimentHelper constructor.
   */
  public static MeditationNotificationExperimentHelper newInstance(
      LayerExperimenter layerExperimenter, UserRepository userRepository) {
    return new MeditationNotificationExperimentHelper(layerExperimenter, userRepository);
  }

  @Override
  public MeditationNotificationExperimentHelper get() {
    return newInstance(layerExperimenterProvider.get(), userRepositoryProvider.get());
  }
}
