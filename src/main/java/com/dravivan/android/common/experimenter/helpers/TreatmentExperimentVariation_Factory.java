/*
 * Creates TreatmentExperimentVariation objects whose only dependency is an ExperimenterManager
 * taken from experimenterManagerProvider. get looks the manager up at call time and passes it
 * through newInstance to the constructor, producing a new variation on each call. create only
 * wraps the constructor.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.common.experimenter.ExperimenterManager;

import unnamed.Provider;

public final class TreatmentExperimentVariation_Factory implements Provider<TreatmentExperimentVariation> {
    private final Provider<ExperimenterManager> experimenterManagerProvider;

    public TreatmentExperimentVariation_Factory(Provider<ExperimenterManager> experimenterManagerProvider) {
        this.experimenterManagerProvider = experimenterManagerProvider;
    }

    @Override
    public TreatmentExperimentVariation get() {
        return newInstance(experimenterManagerProvider.get());
    }

    public static TreatmentExperimentVariation_Factory create(
            Provider<ExperimenterManager> experimenterManagerProvider) {
        return new TreatmentExperimentVariation_Factory(experimenterManagerProvider);
    }

    /**
     * Usable without a provider when a manager is already at hand.
     */
    public static TreatmentExperimentVariation newInstance(ExperimenterManager experimenterManager) {
        return new TreatmentExperimentVariation(experimenterManager);
    }
}
