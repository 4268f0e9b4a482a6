/*
 * Supplies VariationExperimenter instances around an ExperimenterManager obtained from a stored
 * provider. Each get() asks the provider for a manager and constructs a new VariationExperimenter
 * with it.
 */
package com.dravivan.android.core.common.experimenter.helpers;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VariationExperimenter_Factory implements Factory {
    private final Provider<ExperimenterManager> experimenterManagerProvider;

    public VariationExperimenter_Factory(Provider<ExperimenterManager> experimenterManagerProvider) {
        this.experimenterManagerProvider = experimenterManagerProvider;
    }

    public static VariationExperimenter_Factory create(Provider<ExperimenterManager> experimenterManagerProvider) {
        return new VariationExperimenter_Factory(experimenterManagerProvider);
    }

    /**
     * Builds the experimenter directly from a manager already in hand, skipping the provider.
     * get() goes through this same method, so both paths construct it identically.
     */
    public static VariationExperimenter newInstance(ExperimenterManager experimenterManager) {
        return new VariationExperimenter(experimenterManager);
    }

    @Override
    public VariationExperimenter get() {
        return newInstance(this.experimenterManagerProvider.get());
    }
}
