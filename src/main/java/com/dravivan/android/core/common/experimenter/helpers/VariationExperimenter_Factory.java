package com.dravivan.android.core.common.experimenter.helpers;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;

import unnamed.ValueFactory;
import unnamed.ValueProvider;

/**
 * Supplies VariationExperimenter. Like LayerExperimenter it takes an ExperimenterManager, and
 * every get() call creates a new experimenter.
 */
public final class VariationExperimenter_Factory implements ValueFactory {
    private final ValueProvider<ExperimenterManager> experimenterManagerProvider;

    public VariationExperimenter_Factory(ValueProvider<ExperimenterManager> experimenterManagerProvider) {
        this.experimenterManagerProvider = experimenterManagerProvider;
    }

    public static VariationExperimenter_Factory create(ValueProvider<ExperimenterManager> experimenterManagerProvider) {
        return new VariationExperimenter_Factory(experimenterManagerProvider);
    }

    public static VariationExperimenter newInstance(ExperimenterManager experimenterManager) {
        return new VariationExperimenter(experimenterManager);
    }

    @Override
    public VariationExperimenter get() {
        return newInstance(this.experimenterManagerProvider.get());
    }
}
