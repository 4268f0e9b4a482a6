/*
 * Creates PaygateTest2ButtonCopyVariation objects from an ExperimenterManager and a
 * FourVariationsExperiment, each pulled from its own provider. Unlike the module-backed factories,
 * it calls the class's constructor directly through newInstance. There is no null check on the
 * result because a constructor cannot return null. get resolves both providers in argument order,
 * manager first and experiment second, and builds a new variation on every call.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.common.experimenter.ExperimenterManager;

import unnamed.Provider;

public final class PaygateTest2ButtonCopyVariation_Factory implements Provider<PaygateTest2ButtonCopyVariation> {
    private final Provider<ExperimenterManager> experimenterManagerProvider;

    private final Provider<FourVariationsExperiment> fourVariationsExperimentProvider;

    public PaygateTest2ButtonCopyVariation_Factory(Provider<ExperimenterManager> experimenterManagerProvider,
                                                   Provider<FourVariationsExperiment> fourVariationsExperimentProvider) {
        this.experimenterManagerProvider = experimenterManagerProvider;
        this.fourVariationsExperimentProvider = fourVariationsExperimentProvider;
    }

    @Override
    public PaygateTest2ButtonCopyVariation get() {
        return newInstance(experimenterManagerProvider.get(), fourVariationsExperimentProvider.get());
    }

    public static PaygateTest2ButtonCopyVariation_Factory create(
            Provider<ExperimenterManager> experimenterManagerProvider,
            Provider<FourVariationsExperiment> fourVariationsExperimentProvider) {
        return new PaygateTest2ButtonCopyVariation_Factory(experimenterManagerProvider, fourVariationsExperimentProvider);
    }

    /**
     * Static entry for callers that already hold both dependencies and need no provider lookup.
     */
    public static PaygateTest2ButtonCopyVariation newInstance(
            ExperimenterManager experimenterManager, FourVariationsExperiment fourVariationsExperiment) {
        return new PaygateTest2ButtonCopyVariation(experimenterManager, fourVariationsExperiment);
    }
}
