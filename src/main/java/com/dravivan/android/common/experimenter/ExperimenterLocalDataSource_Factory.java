/*
 * Builds ExperimenterLocalDataSource objects around a FeatureFlagDao taken from a provider. The
 * constructor and create() only store the provider, and newInstance() lets callers pass a DAO they
 * already hold.
 */
package com.dravivan.android.common.experimenter;

import com.dravivan.android.common.experimenter.room.FeatureFlagDao;

import unnamed.z24;

public final class ExperimenterLocalDataSource_Factory implements z24<ExperimenterLocalDataSource> {
  private final z24<FeatureFlagDao> featureFlagDaoProvider;

  public ExperimenterLocalDataSource_Factory(z24<FeatureFlagDao> featureFlagDaoProvider) {
    this.featureFlagDaoProvider = featureFlagDaoProvider;
  }

  @Override
  public ExperimenterLocalDataSource get() {
    // Each call resolves the DAO provider again and constructs a new data source; nothing is
    // cached here.
    return newInstance(featureFlagDaoProvider.get());
  }

  public static ExperimenterLocalDataSource_Factory create(
      z24<FeatureFlagDao> featureFlagDaoProvider) {
    return new ExperimenterLocalDataSource_Factory(featureFlagDaoProvider);
  }

  public static ExperimenterLocalDataSource newInstance(FeatureFlagDao featureFlagDao) {
    return new ExperimenterLocalDataSource(featureFlagDao);
  }
}
