/*
 * Produces a MindfulFirer by handing a FileManager from fileManagerProvider to the module's
 * provideMParticleFirer method. The static provideMParticleFirer can be called directly with
 * ready-made arguments, while get resolves the FileManager first and then delegates to it. On both
 * paths a null from the module raises NullPointerException with the fixed message.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.files.FileManager;
import com.dravivan.android.common.tracking.events.MindfulFirer;

import java.util.Objects;

import unnamed.Provider;

public final class FakeMParticleFirerModule_ProvideMParticleFirerFactory implements Provider<MindfulFirer> {
    private final FakeMParticleFirerModule module;

    private final Provider<FileManager> fileManagerProvider;

    public FakeMParticleFirerModule_ProvideMParticleFirerFactory(FakeMParticleFirerModule module,
                                                                 Provider<FileManager> fileManagerProvider) {
        this.module = module;
        this.fileManagerProvider = fileManagerProvider;
    }

    public static FakeMParticleFirerModule_ProvideMParticleFirerFactory create(
            FakeMParticleFirerModule module, Provider<FileManager> fileManagerProvider) {
        return new FakeMParticleFirerModule_ProvideMParticleFirerFactory(module, fileManagerProvider);
    }

    public static MindfulFirer provideMParticleFirer(
            FakeMParticleFirerModule instance, FileManager fileManager) {
        return Objects.requireNonNull(instance.provideMParticleFirer(fileManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MindfulFirer get() {
        // Nothing is cached here; every get calls the module method again.
        return provideMParticleFirer(module, fileManagerProvider.get());
    }
}
