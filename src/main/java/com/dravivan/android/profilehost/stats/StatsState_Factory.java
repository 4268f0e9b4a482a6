/*
 * Supplies StatsState objects to Dagger. One shared factory is created lazily, and each get call
 * builds a new, separate StatsState.
 */
package com.dravivan.android.profilehost.stats;

import dagger.internal.Factory;

public final class StatsState_Factory implements Factory<StatsState> {
    public static StatsState_Factory create() {
        return StatsState_Factory.InstanceHolder.INSTANCE;
    }

    public static StatsState newInstance() {
        return new StatsState();
    }

    @Override
    public StatsState get() {
        return newInstance();
    }

    /**
     * The holder class is loaded only when INSTANCE is first read, so the shared factory is
     * created on the first call to create.
     */
    public static final class InstanceHolder {
        private static final StatsState_Factory INSTANCE = new StatsState_Factory();

        private InstanceHolder() {
        }
    }
}
