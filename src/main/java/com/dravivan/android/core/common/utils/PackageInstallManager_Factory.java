/*
 * Builds PackageInstallManager around the platform PackageManager. It gets the PackageManager from
 * packageManagerProvider each time get is called and passes it to the constructor via newInstance,
 * while create is the static way to wrap a provider.
 */
package com.dravivan.android.core.common.utils;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PackageInstallManager_Factory implements Factory<PackageInstallManager> {
  private final Provider<PackageManager> packageManagerProvider;

  public PackageInstallManager_Factory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public PackageInstallManager get() {
    return newInstance(packageManagerProvider.get());
  }

  public static PackageInstallManager_Factory create(
      Provider<PackageManager> packageManagerProvider) {
    return new PackageInstallManager_Factory(packageManagerProvider);
  }

  /**
   * Takes a PackageManager that is already resolved, so callers holding one can bypass providers
   * entirely.
   */
  public static PackageInstallManager newInstance(PackageManager packageManager) {
    return new PackageInstallManager(packageManager);
  }
}
