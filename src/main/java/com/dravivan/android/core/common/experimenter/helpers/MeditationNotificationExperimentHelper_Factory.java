/*
 * Dagger Factory that builds a new MeditationNotificationExperimentHelper on each get(). It first
 * fetches a LayerExperimenter and then a UserRepository from their providers, and passes both to
 * the constructor through the static newInstance.
 */
package com.dravivan.android.core.common.experimenter.helpers;

import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MeditationNotificationExperimentHelper_Factory implements Factory {
  private final Provider<LayerExperimenter> layerExperimenterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MeditationNotificationExperimentHelper_Factory(
      Provider<LayerExperimenter> layerExperimenterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.layerExperimenterProvider = layerExperimenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MeditationNotificationExperimentHelper_Factory create(
      Provider<LayerExperimenter> layerExperimenterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Stores only the providers; no dependency is fetched until get() is called.
    return new MeditationNotificationExperimentHelper_Factory(layerExperimenterProvider, userRepositoryProvider);
  }

  public static MeditationNotificationExperimentHelper newInstance(
      LayerExperimenter layerExperimenter, UserRepository userRepository) {
    return new MeditationNotificationExperimentHelper(layerExperimenter, userRepository);
  }

  @Override
  public MeditationNotificationExperimentHelper get() {
    return newInstance(layerExperimenterProvider.get(), userRepositoryProvider.get());
  }
}
