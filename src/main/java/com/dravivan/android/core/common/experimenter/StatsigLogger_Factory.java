package com.dravivan.android.core.common.experimenter;

import com.dravivan.android.core.interfaces.Logger;

import unnamed.ValueFactory;
import unnamed.ValueProvider;

/**
 * Supplies a new StatsigLogger on each get(). The constructor takes the StatsigManager first and
 * the Logger second, matching create() and newInstance().
 */
public final class StatsigLogger_Factory implements ValueFactory {
    private final ValueProvider<Logger> loggerProvider;
    private final ValueProvider<StatsigManager> statsigManagerProvider;

    public StatsigLogger_Factory(ValueProvider<StatsigManager> statsigManagerProvider, ValueProvider<Logger> loggerProvider) {
        this.statsigManagerProvider = statsigManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static StatsigLogger_Factory create(ValueProvider<StatsigManager> statsigManagerProvider, ValueProvider<Logger> loggerProvider) {
        return new StatsigLogger_Factory(statsigManagerProvider, loggerProvider);
    }

    public static StatsigLogger newInstance(StatsigManager statsigManager, Logger logger) {
        return new StatsigLogger(statsigManager, logger);
    }

    @Override
    public StatsigLogger get() {
        return newInstance(this.statsigManagerProvider.get(), this.loggerProvider.get());
    }
}
