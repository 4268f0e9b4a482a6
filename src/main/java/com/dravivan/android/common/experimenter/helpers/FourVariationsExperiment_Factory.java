/*
 * Hands out FourVariationsExperiment objects. create returns one shared factory, but get and
 * newInstance call the no-argument constructor anew on every call.
 */
package com.dravivan.android.common.experimenter.helpers;

import unnamed.Provider;

public final class FourVariationsExperiment_Factory implements Provider<FourVariationsExperiment> {
    @Override
    public FourVariationsExperiment get() {
        return newInstance();
    }

    public static FourVariationsExperiment_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FourVariationsExperiment newInstance() {
        return new FourVariationsExperiment();
    }

    /**
     * INSTANCE is built lazily and thread-safely when create first loads this holder class.
     */
    public static final class InstanceHolder {
        private static final FourVariationsExperiment_Factory INSTANCE = new FourVariationsExperiment_Factory();

        private InstanceHolder() {}
    }
}
