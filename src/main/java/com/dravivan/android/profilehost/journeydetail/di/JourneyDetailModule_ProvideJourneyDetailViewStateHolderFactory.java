/*
 * Exposes the module's view state holder method as a Dagger Factory: the module is captured at
 * construction, and get() passes it to the static provider, which calls the module and rejects a
 * null result.
 */
package com.dravivan.android.profilehost.journeydetail.di;

import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailViewStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns the module's provideJourneyDetailViewStateHolder() into a factory. The module instance is fixed when
 * the factory is constructed.
 */
public final class JourneyDetailModule_ProvideJourneyDetailViewStateHolderFactory implements Factory<JourneyDetailViewStateHolder> {
    private final JourneyDetailModule module;

    public JourneyDetailModule_ProvideJourneyDetailViewStateHolderFactory(JourneyDetailModule module) {
        this.module = module;
    }

    public static JourneyDetailModule_ProvideJourneyDetailViewStateHolderFactory create(JourneyDetailModule module) {
        return new JourneyDetailModule_ProvideJourneyDetailViewStateHolderFactory(module);
    }

    /**
     * The static form lets callers get a holder straight from a module without building a factory.
     */
    public static JourneyDetailViewStateHolder provideJourneyDetailViewStateHolder(JourneyDetailModule module) {
        JourneyDetailViewStateHolder result = module.provideJourneyDetailViewStateHolder();
        Preconditions.checkNotNull(result);
        return result;
    }

    @Override
    public JourneyDetailViewStateHolder get() {
        // Each call asks the module again, so the factory itself keeps no holder between calls.
        return provideJourneyDetailViewStateHolder(this.module);
    }
}
