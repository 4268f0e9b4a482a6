package com.dravivan.android.core.common.experimenter.helpers;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;

import unnamed.ValueFactory;
import unnamed.ValueProvider;

/**
 * Supplies LayerExperimenter from an ExperimenterManager provider. Whether this and
 * VariationExperimenter share one manager depends only on that provider.
 */
public final class LayerExperimenter_Factory implements ValueFactory {
    private final ValueProvider<ExperimenterManager> experimenterManagerProvider;

    public LayerExperimenter_Factory(ValueProvider<ExperimenterManager> experimenterManagerProvider) {
        this.experimenterManagerProvider = experimenterManagerProvider;
    }

    public static LayerExperimenter_Factory create(ValueProvider<ExperimenterManager> experimenterManagerProvider) {
        return new LayerExperimenter_Factory(experimenterManagerProvider);
    }

    public static LayerExperimenter newInstance(ExperimenterManager experimenterManager) {
        return new LayerExperimenter(experimenterManager);
    }

    @Override
    public LayerExperimenter get() {
        return newInstance(this.experimenterManagerProvider.get());
    }
}
