/*
 * Supplies a PackageInstallManager by passing a PackageManager from its provider to
 * PackageInstallManagerModule.providePackageInstallManager. Each get reads the provider again and
 * calls the module method.
 */
package com.dravivan.android.common.di;

import android.content.pm.PackageManager;

import com.dravivan.android.core.common.utils.PackageInstallManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class PackageInstallManagerModule_ProvidePackageInstallManagerFactory implements Factory<PackageInstallManager> {
  private final PackageInstallManagerModule module;

  /**
   * Despite its name, this provider yields a PackageManager, which is passed to the module under
   * the parameter name context.
   */
  private final Provider<PackageManager> contextProvider;

  public PackageInstallManagerModule_ProvidePackageInstallManagerFactory(
      PackageInstallManagerModule module, Provider<PackageManager> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PackageInstallManagerModule_ProvidePackageInstallManagerFactory create(
      PackageInstallManagerModule module, Provider<PackageManager> contextProvider) {
    return new PackageInstallManagerModule_ProvidePackageInstallManagerFactory(module, contextProvider);
  }

  public static PackageInstallManager providePackageInstallManager(
      PackageInstallManagerModule instance, PackageManager context) {
    // Whatever the module returns is handed back after the null check, which throws
    // NullPointerException on a null manager.
    PackageInstallManager manager = instance.providePackageInstallManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public PackageInstallManager get() {
    return providePackageInstallManager(module, contextProvider.get());
  }
}
