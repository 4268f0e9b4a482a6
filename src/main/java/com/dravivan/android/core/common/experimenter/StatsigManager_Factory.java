/*
 * Supplies StatsigManager instances from providers of the Application, FlavorProvider,
 * StatsigWrapper, UserRepository and TrackingAttributes. Construction only stores the providers.
 * get() draws one value from each, left to right, and newInstance() passes them to the
 * StatsigManager constructor, so each get() yields a new manager.
 */
package com.dravivan.android.core.common.experimenter;

import android.app.Application;

import com.dravivan.android.core.common.tracking.TrackingAttributes;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.FlavorProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatsigManager_Factory implements Factory {
    /**
     * Although it is named contextProvider, it is typed to Application, so only the Application
     * object can be supplied, not an Activity or another Context.
     */
    private final Provider<Application> contextProvider;
    /**
     * This is a Provider of FlavorProvider. get() unwraps it once, so the manager receives the
     * FlavorProvider itself rather than this provider.
     */
    private final Provider<FlavorProvider> flavorProvider;
    private final Provider<StatsigWrapper> statsigWrapperProvider;
    private final Provider<TrackingAttributes> trackingAttributesProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public StatsigManager_Factory(Provider<Application> contextProvider, Provider<FlavorProvider> flavorProvider, Provider<StatsigWrapper> statsigWrapperProvider, Provider<UserRepository> userRepositoryProvider, Provider<TrackingAttributes> trackingAttributesProvider) {
        this.contextProvider = contextProvider;
        this.flavorProvider = flavorProvider;
        this.statsigWrapperProvider = statsigWrapperProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.trackingAttributesProvider = trackingAttributesProvider;
    }

    public static StatsigManager_Factory create(Provider<Application> contextProvider, Provider<FlavorProvider> flavorProvider, Provider<StatsigWrapper> statsigWrapperProvider, Provider<UserRepository> userRepositoryProvider, Provider<TrackingAttributes> trackingAttributesProvider) {
        return new StatsigManager_Factory(contextProvider, flavorProvider, statsigWrapperProvider, userRepositoryProvider, trackingAttributesProvider);
    }

    public static StatsigManager newInstance(Application application, FlavorProvider flavorProvider, StatsigWrapper statsigWrapper, UserRepository userRepository, TrackingAttributes trackingAttributes) {
        return new StatsigManager(application, flavorProvider, statsigWrapper, userRepository, trackingAttributes);
    }

    @Override
    public StatsigManager get() {
        // The StatsigWrapper provider is called here. When that provider is
        // StatsigWrapper_Factory, whose get() always constructs a wrapper, each manager receives
        // its own new StatsigWrapper.
        return newInstance(this.contextProvider.get(), this.flavorProvider.get(), this.statsigWrapperProvider.get(), this.userRepositoryProvider.get(), this.trackingAttributesProvider.get());
    }
}
