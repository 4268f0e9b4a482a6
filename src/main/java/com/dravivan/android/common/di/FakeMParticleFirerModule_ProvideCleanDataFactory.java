/*
 * Builds CleanData by passing a StorageDirectoryProvider, obtained from storageDirectoryProvider,
 * to the module's provideCleanData method. get resolves that dependency at call time and routes
 * through the static provideCleanData, which throws NullPointerException if the module returns
 * null. create and the constructor only store the module and provider, so nothing is resolved
 * until get runs.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.files.StorageDirectoryProvider;
import com.dravivan.android.common.files.clean.CleanData;

import java.util.Objects;

import unnamed.Provider;

public final class FakeMParticleFirerModule_ProvideCleanDataFactory implements Provider<CleanData> {
    private final FakeMParticleFirerModule module;

    /**
     * Held unresolved; get is called on it once per CleanData request.
     */
    private final Provider<StorageDirectoryProvider> storageDirectoryProvider;

    public FakeMParticleFirerModule_ProvideCleanDataFactory(FakeMParticleFirerModule module,
                                                            Provider<StorageDirectoryProvider> storageDirectoryProvider) {
        this.module = module;
        this.storageDirectoryProvider = storageDirectoryProvider;
    }

    public static FakeMParticleFirerModule_ProvideCleanDataFactory create(
            FakeMParticleFirerModule module, Provider<StorageDirectoryProvider> storageDirectoryProvider) {
        return new FakeMParticleFirerModule_ProvideCleanDataFactory(module, storageDirectoryProvider);
    }

    public static CleanData provideCleanData(
            FakeMParticleFirerModule instance, StorageDirectoryProvider storageDirectoryProvider) {
        return Objects.requireNonNull(instance.provideCleanData(storageDirectoryProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CleanData get() {
        return provideCleanData(module, storageDirectoryProvider.get());
    }
}
