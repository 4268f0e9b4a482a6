/*
 * Builds a SleepSamplingExperiment on each get() call by pulling an ExperimenterManager from the
 * held provider and passing it to the constructor; create wraps a provider in a new factory, and
 * newInstance builds the experiment directly from an already resolved manager.
 */
package com.dravivan.android.common.experimenter.experiment;

import com.dravivan.android.common.experimenter.ExperimenterManager;

import unnamed.cx4;

@SuppressWarnings("WeakerAccess")
public final class SleepSamplingExperiment_Factory implements cx4<SleepSamplingExperiment> {
  private final cx4<ExperimenterManager> experimenterManagerProvider;

  public SleepSamplingExperiment_Factory(
      cx4<ExperimenterManager> experimenterManagerProvider) {
    this.experimenterManagerProvider = experimenterManagerProvider;
  }

  @Override
  public SleepSamplingExperiment get() {
    // The manager is fetched on every call and a new experiment is constructed each time, so
    // nothing is cached here.
    return newInstance(experimenterManagerProvider.get());
  }

  public static SleepSamplingExperiment_Factory create(
      cx4<ExperimenterManager> experimenterManagerProvider) {
    return new SleepSamplingExperiment_Factory(experimenterManagerProvider);
  }

  public static SleepSamplingExperiment newInstance(ExperimenterManager experimenterManager) {
    return new SleepSamplingExperiment(experimenterManager);
  }
}
