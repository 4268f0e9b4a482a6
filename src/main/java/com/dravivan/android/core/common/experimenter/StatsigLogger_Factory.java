/*
 * Supplies StatsigLogger instances built from a StatsigManager provider and a Logger provider. The
 * providers are kept from construction, and each get() asks both for a value and constructs a new
 * StatsigLogger through newInstance().
 */
package com.dravivan.android.core.common.experimenter;

import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatsigLogger_Factory implements Factory {
    private final Provider<Logger> loggerProvider;
    private final Provider<StatsigManager> statsigManagerProvider;

    public StatsigLogger_Factory(Provider<StatsigManager> statsigManagerProvider, Provider<Logger> loggerProvider) {
        this.statsigManagerProvider = statsigManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static StatsigLogger_Factory create(Provider<StatsigManager> statsigManagerProvider, Provider<Logger> loggerProvider) {
        return new StatsigLogger_Factory(statsigManagerProvider, loggerProvider);
    }

    public static StatsigLogger newInstance(StatsigManager statsigManager, Logger logger) {
        return new StatsigLogger(statsigManager, logger);
    }

    @Override
    public StatsigLogger get() {
        // StatsigManager is requested before Logger, matching the constructor's parameter order
        // rather than the field order.
        return newInstance(this.statsigManagerProvider.get(), this.loggerProvider.get());
    }
}
