/*
 * Supplies StatsigWrapper instances that need no dependencies. One shared factory object serves
 * all callers, while each get() constructs a new wrapper.
 */
package com.dravivan.android.core.common.experimenter;

import dagger.internal.Factory;

public final class StatsigWrapper_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, on the first create() call. Class
         * initialization makes this thread-safe.
         */
        private static final StatsigWrapper_Factory INSTANCE = new StatsigWrapper_Factory();

        private InstanceHolder() {
        }
    }

    public static StatsigWrapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StatsigWrapper newInstance() {
        return new StatsigWrapper();
    }

    @Override
    public StatsigWrapper get() {
        return newInstance();
    }
}
