/*
 * Wraps the module's command stream holder method in a Dagger Factory: the constructor or create()
 * stores the module, and each get() goes through the static
 * provideJourneyDetailCommandStreamHolder, which calls the module and fails via
 * Preconditions.checkNotNull if the module returns null.
 */
package com.dravivan.android.profilehost.journeydetail.di;

import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailCommandStreamHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns the module's provideJourneyDetailCommandStreamHolder() into a factory. The module instance is fixed when
 * the factory is constructed.
 */
public final class JourneyDetailModule_ProvideJourneyDetailCommandStreamHolderFactory implements Factory<JourneyDetailCommandStreamHolder> {
    private final JourneyDetailModule module;

    public JourneyDetailModule_ProvideJourneyDetailCommandStreamHolderFactory(JourneyDetailModule module) {
        this.module = module;
    }

    public static JourneyDetailModule_ProvideJourneyDetailCommandStreamHolderFactory create(JourneyDetailModule module) {
        return new JourneyDetailModule_ProvideJourneyDetailCommandStreamHolderFactory(module);
    }

    public static JourneyDetailCommandStreamHolder provideJourneyDetailCommandStreamHolder(JourneyDetailModule module) {
        JourneyDetailCommandStreamHolder result = module.provideJourneyDetailCommandStreamHolder();
        // A null from the module throws here, so no consumer is handed a null holder.
        Preconditions.checkNotNull(result);
        return result;
    }

    @Override
    public JourneyDetailCommandStreamHolder get() {
        // Nothing is cached in this factory; every get() calls the module method again.
        return provideJourneyDetailCommandStreamHolder(this.module);
    }
}
