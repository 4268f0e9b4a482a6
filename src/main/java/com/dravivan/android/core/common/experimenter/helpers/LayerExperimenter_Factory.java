/*
 * Supplies LayerExperimenter instances that wrap an ExperimenterManager taken from a stored
 * provider. Each get() requests a manager and builds a new LayerExperimenter around it.
 */
package com.dravivan.android.core.common.experimenter.helpers;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LayerExperimenter_Factory implements Factory {
    private final Provider<ExperimenterManager> experimenterManagerProvider;

    public LayerExperimenter_Factory(Provider<ExperimenterManager> experimenterManagerProvider) {
        this.experimenterManagerProvider = experimenterManagerProvider;
    }

    public static LayerExperimenter_Factory create(Provider<ExperimenterManager> experimenterManagerProvider) {
        return new LayerExperimenter_Factory(experimenterManagerProvider);
    }

    public static LayerExperimenter newInstance(ExperimenterManager experimenterManager) {
        return new LayerExperimenter(experimenterManager);
    }

    @Override
    public LayerExperimenter get() {
        // Whether several LayerExperimenters share one manager depends solely on how
        // experimenterManagerProvider is scoped; this factory caches nothing.
        return newInstance(this.experimenterManagerProvider.get());
    }
}
