/*
 * Builds a Billing instance by calling SubscriptionModule.playGoogleBillingManager with eight
 * dependencies. The constructor or create stores the module and one Provider per dependency. Each
 * get() pulls one value from every Provider in declaration order and passes them to the static
 * playGoogleBillingManager helper. That helper calls the module method and rejects a null result.
 * Nothing is cached here, so whether repeated get() calls share one Billing depends on the module
 * method and the providers' own scoping.
 */
package com.dravivan.android.common.subscription;

import android.app.Application;

import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.subscription.Billing;
import com.dravivan.android.core.common.subscription.data.SubscriptionProductMapper;
import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionModule_PlayGoogleBillingManagerFactory implements Factory {
    /**
     * Module whose playGoogleBillingManager method actually constructs the Billing; it is kept so
     * every get() can call it again.
     */
    private final SubscriptionModule module;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<TracerManager> tracerManagerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<SubscriptionProductMapper> subscriptionProductMapperProvider;

    /**
     * Plain String passed through as the retentionOffer argument; the type alone does not identify
     * it, so which String arrives depends entirely on the Provider handed to the constructor.
     */
    private final Provider<String> retentionOfferProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    private final Provider<MobileServicesManager> mobileServicesManagerProvider;

    public SubscriptionModule_PlayGoogleBillingManagerFactory(SubscriptionModule module,
                                                              Provider<UserRepository> userRepositoryProvider,
                                                              Provider<TracerManager> tracerManagerProvider,
                                                              Provider<Application> applicationProvider,
                                                              Provider<Logger> loggerProvider,
                                                              Provider<SubscriptionProductMapper> subscriptionProductMapperProvider,
                                                              Provider<String> retentionOfferProvider,
                                                              Provider<CoroutineDispatcher> dispatcherProvider,
                                                              Provider<MobileServicesManager> mobileServicesManagerProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.tracerManagerProvider = tracerManagerProvider;
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
        this.subscriptionProductMapperProvider = subscriptionProductMapperProvider;
        this.retentionOfferProvider = retentionOfferProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.mobileServicesManagerProvider = mobileServicesManagerProvider;
    }

    @Override
    public Billing get() {
        // Every Provider.get() runs here in argument order, so a provider that creates new objects
        // does so on each call.
        return playGoogleBillingManager(module, userRepositoryProvider.get(), tracerManagerProvider.get(), applicationProvider.get(), loggerProvider.get(), subscriptionProductMapperProvider.get(), retentionOfferProvider.get(), dispatcherProvider.get(), mobileServicesManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor that adds no validation, so a null provider only
     * surfaces when get() dereferences it.
     */
    public static SubscriptionModule_PlayGoogleBillingManagerFactory create(
            SubscriptionModule module, Provider<UserRepository> userRepositoryProvider,
            Provider<TracerManager> tracerManagerProvider,
            Provider<Application> applicationProvider, Provider<Logger> loggerProvider,
            Provider<SubscriptionProductMapper> subscriptionProductMapperProvider,
            Provider<String> retentionOfferProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<MobileServicesManager> mobileServicesManagerProvider) {
        return new SubscriptionModule_PlayGoogleBillingManagerFactory(module, userRepositoryProvider, tracerManagerProvider, applicationProvider, loggerProvider, subscriptionProductMapperProvider, retentionOfferProvider, dispatcherProvider, mobileServicesManagerProvider);
    }

    /**
     * Callable directly with already resolved values, bypassing the Providers; it makes the same
     * module call and null check as get().
     */
    public static Billing playGoogleBillingManager(SubscriptionModule instance,
                                                   UserRepository userRepository,
                                                   TracerManager tracerManager,
                                                   Application application,
                                                   Logger logger,
                                                   SubscriptionProductMapper subscriptionProductMapper,
                                                   String retentionOffer,
                                                   CoroutineDispatcher dispatcher,
                                                   MobileServicesManager mobileServicesManager) {
        Billing billing = instance.playGoogleBillingManager(userRepository, tracerManager, application, logger, subscriptionProductMapper, retentionOffer, dispatcher, mobileServicesManager);
        // Throws if the module method returned null, so get() never hands out a null Billing.
        Preconditions.checkNotNullFromProvides(billing);
        return billing;
    }
}
