/*
 * Provides a CleanData built by MParticleFirerModule.provideCleanData from a
 * StorageDirectoryProvider. The field storageDirectoryProvider is a Dagger Provider that yields a
 * StorageDirectoryProvider object, so get() unwraps it before calling the static method. That
 * method invokes the module and rejects null. create() wraps the constructor.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.common.files.StorageDirectoryProvider;
import com.dravivan.android.core.common.files.clean.CleanData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class MParticleFirerModule_ProvideCleanDataFactory implements Factory {
  private final MParticleFirerModule module;

  private final Provider<StorageDirectoryProvider> storageDirectoryProvider;

  public MParticleFirerModule_ProvideCleanDataFactory(MParticleFirerModule module,
      Provider<StorageDirectoryProvider> storageDirectoryProvider) {
    this.module = module;
    this.storageDirectoryProvider = storageDirectoryProvider;
  }

  /**
   * The StorageDirectoryProvider is resolved per call, right before the module builds the
   * CleanData.
   */
  @Override
  public CleanData get() {
    return provideCleanData(module, storageDirectoryProvider.get());
  }

  public static MParticleFirerModule_ProvideCleanDataFactory create(MParticleFirerModule module,
      Provider<StorageDirectoryProvider> storageDirectoryProvider) {
    return new MParticleFirerModule_ProvideCleanDataFactory(module, storageDirectoryProvider);
  }

  public static CleanData provideCleanData(MParticleFirerModule instance,
      StorageDirectoryProvider storageDirectoryProvider) {
    CleanData data = instance.provideCleanData(storageDirectoryProvider);
    // A null CleanData from the module stops here as NullPointerException.
    Preconditions.checkNotNull(data);
    return data;
  }
}
