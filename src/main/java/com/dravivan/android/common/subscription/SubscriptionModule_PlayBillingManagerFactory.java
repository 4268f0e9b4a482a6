/*
 * Supplies a PlayBillingManager by passing six dependencies to the module's playBillingManager
 * method. The constructor and create store the module and six providers. get pulls one value from
 * each provider, in the order of the method's parameters, and calls the static playBillingManager.
 * That method forwards the values to the module and rejects a null result through
 * Preconditions.checkNotNull. The static method can also be used directly when the dependencies
 * are already at hand.
 */
package com.dravivan.android.common.subscription;

import android.app.Application;

import com.dravivan.android.core.common.subscription.data.SubscriptionProductMapper;
import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;

import unnamed.Preconditions;
import unnamed.Provider;

/**
 * Implements the raw Provider type, so callers see the narrower PlayBillingManager return type of
 * get only when they hold this class type.
 */
public final class SubscriptionModule_PlayBillingManagerFactory implements Provider {
    private final SubscriptionModule module;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<TracerManager> tracerManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<SubscriptionProductMapper> subscriptionProductMapperProvider;
    /**
     * The retention offer is fetched on each get and passed through unchanged as the module's last
     * argument.
     */
    private final Provider<String> retentionOfferProvider;

    public SubscriptionModule_PlayBillingManagerFactory(SubscriptionModule module,
            Provider<UserRepository> userRepositoryProvider, Provider<TracerManager> tracerManagerProvider,
            Provider<Application> applicationProvider, Provider<Logger> loggerProvider,
            Provider<SubscriptionProductMapper> subscriptionProductMapperProvider,
            Provider<String> retentionOfferProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tracerManagerProvider = tracerManagerProvider;
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
        this.subscriptionProductMapperProvider = subscriptionProductMapperProvider;
        this.retentionOfferProvider = retentionOfferProvider;
    }

    public static SubscriptionModule_PlayBillingManagerFactory create(SubscriptionModule module,
            Provider<UserRepository> userRepositoryProvider, Provider<TracerManager> tracerManagerProvider,
            Provider<Application> applicationProvider, Provider<Logger> loggerProvider,
            Provider<SubscriptionProductMapper> subscriptionProductMapperProvider,
            Provider<String> retentionOfferProvider) {
        return new SubscriptionModule_PlayBillingManagerFactory(module, userRepositoryProvider, tracerManagerProvider, applicationProvider, loggerProvider, subscriptionProductMapperProvider, retentionOfferProvider);
    }

    public static PlayBillingManager playBillingManager(SubscriptionModule module,
            UserRepository userRepository, TracerManager tracerManager, Application application, Logger logger,
            SubscriptionProductMapper subscriptionProductMapper, String retentionOffer) {
        // The module alone decides whether to build a new manager or reuse one; this line only
        // forwards the arguments in the order the module method declares them.
        PlayBillingManager instance = module.playBillingManager(userRepository, tracerManager, application, logger, subscriptionProductMapper, retentionOffer);
        // A null from the module becomes a failure here, so callers never receive null from this
        // factory.
        Preconditions.checkNotNull(instance);
        return instance;
    }

    @Override
    public PlayBillingManager get() {
        // Each get fetches new values from all six providers and calls the module again. Nothing
        // is cached here, so repeated calls can yield distinct managers unless the module itself
        // reuses one.
        return playBillingManager(module,
                userRepositoryProvider.get(),
                tracerManagerProvider.get(),
                applicationProvider.get(),
                loggerProvider.get(),
                subscriptionProductMapperProvider.get(),
                retentionOfferProvider.get());
    }
}
