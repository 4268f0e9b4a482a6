/*
 * Produces the BillingManager binding by passing a Set of Billing implementations and a
 * MobileServicesManager to SubscriptionModule.provideBillingManager. get() resolves both Providers
 * on every call and funnels them through the static provideBillingManager helper, which adds a
 * non-null check.
 */
package com.dravivan.android.common.subscription;

import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.subscription.Billing;
import com.dravivan.android.core.common.subscription.BillingManager;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionModule_ProvideBillingManagerFactory implements Factory {
    private final SubscriptionModule module;

    /**
     * Supplies the whole set of Billing instances at once; which one is used, and what happens
     * when the set is empty, is decided inside the module's provideBillingManager.
     */
    private final Provider<Set<Billing>> billingManagersProvider;

    private final Provider<MobileServicesManager> mobileServiceManagerProvider;

    public SubscriptionModule_ProvideBillingManagerFactory(SubscriptionModule module,
                                                           Provider<Set<Billing>> billingManagersProvider,
                                                           Provider<MobileServicesManager> mobileServiceManagerProvider) {
        this.module = module;
        this.billingManagersProvider = billingManagersProvider;
        this.mobileServiceManagerProvider = mobileServiceManagerProvider;
    }

    @Override
    public BillingManager get() {
        // Both Providers are resolved anew on each call, and nothing is cached in this factory.
        return provideBillingManager(module, billingManagersProvider.get(), mobileServiceManagerProvider.get());
    }

    public static SubscriptionModule_ProvideBillingManagerFactory create(
            SubscriptionModule module,
            Provider<Set<Billing>> billingManagersProvider,
            Provider<MobileServicesManager> mobileServiceManagerProvider) {
        return new SubscriptionModule_ProvideBillingManagerFactory(module, billingManagersProvider, mobileServiceManagerProvider);
    }

    public static BillingManager provideBillingManager(SubscriptionModule instance,
                                                       Set<Billing> billingManagers,
                                                       MobileServicesManager mobileServicesManager) {
        BillingManager billingManager = instance.provideBillingManager(billingManagers, mobileServicesManager);
        // A null from the module method throws here instead of being returned as the
        // BillingManager.
        Preconditions.checkNotNullFromProvides(billingManager);
        return billingManager;
    }
}
