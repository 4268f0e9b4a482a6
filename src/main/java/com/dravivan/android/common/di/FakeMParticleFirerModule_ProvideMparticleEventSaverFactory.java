/*
 * Yields an MparticleEventSaver built by the module's provideMparticleEventSaver from a
 * MindfulFirer taken from mindfulFirerProvider. The constructor and create just store the module
 * and provider. get resolves the MindfulFirer at call time and hands both to the static
 * provideMparticleEventSaver, which rejects a null result by throwing NullPointerException.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.tracking.events.MindfulFirer;
import com.dravivan.android.common.tracking.events.MparticleEventSaver;

import java.util.Objects;

import unnamed.Provider;

public final class FakeMParticleFirerModule_ProvideMparticleEventSaverFactory implements Provider<MparticleEventSaver> {
    private final FakeMParticleFirerModule module;

    private final Provider<MindfulFirer> mindfulFirerProvider;

    public FakeMParticleFirerModule_ProvideMparticleEventSaverFactory(FakeMParticleFirerModule module,
                                                                      Provider<MindfulFirer> mindfulFirerProvider) {
        this.module = module;
        this.mindfulFirerProvider = mindfulFirerProvider;
    }

    public static FakeMParticleFirerModule_ProvideMparticleEventSaverFactory create(
            FakeMParticleFirerModule module, Provider<MindfulFirer> mindfulFirerProvider) {
        return new FakeMParticleFirerModule_ProvideMparticleEventSaverFactory(module, mindfulFirerProvider);
    }

    public static MparticleEventSaver provideMparticleEventSaver(
            FakeMParticleFirerModule instance, MindfulFirer mindfulFirer) {
        // Lets callers that already hold a MindfulFirer skip the provider, and the null check
        // still applies on this path.
        return Objects.requireNonNull(instance.provideMparticleEventSaver(mindfulFirer), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MparticleEventSaver get() {
        return provideMparticleEventSaver(module, mindfulFirerProvider.get());
    }
}
