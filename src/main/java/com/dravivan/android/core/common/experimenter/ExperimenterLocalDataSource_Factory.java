/*
 * Builds ExperimenterLocalDataSource objects for dependency injection from a provider of
 * FeatureFlagDao. The provider is stored at construction and is only asked for a DAO when get()
 * runs, so each get() yields a new data source holding whatever DAO the provider returns at that
 * moment.
 */
package com.dravivan.android.core.common.experimenter;

import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExperimenterLocalDataSource_Factory implements Factory {
    private final Provider<FeatureFlagDao> featureFlagDaoProvider;

    public ExperimenterLocalDataSource_Factory(Provider<FeatureFlagDao> featureFlagDaoProvider) {
        this.featureFlagDaoProvider = featureFlagDaoProvider;
    }

    public static ExperimenterLocalDataSource_Factory create(Provider<FeatureFlagDao> featureFlagDaoProvider) {
        return new ExperimenterLocalDataSource_Factory(featureFlagDaoProvider);
    }

    public static ExperimenterLocalDataSource newInstance(FeatureFlagDao featureFlagDao) {
        return new ExperimenterLocalDataSource(featureFlagDao);
    }

    @Override
    public ExperimenterLocalDataSource get() {
        return newInstance(this.featureFlagDaoProvider.get());
    }
}
