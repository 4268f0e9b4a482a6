/*
 * Supplies PackageInstallManager instances wrapping the PackageManager that the stored provider
 * returns when get() is called.
 */
package com.dravivan.android.common.utils;

import android.content.pm.PackageManager;

import javax.inject.Provider;

public final class PackageInstallManager_Factory implements Provider<PackageInstallManager> {
  private final Provider<PackageManager> packageManagerProvider;

  public PackageInstallManager_Factory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public PackageInstallManager get() {
    // Each call fetches a PackageManager anew and builds a new PackageInstallManager around it;
    // this class keeps no instance between calls.
    return newInstance(packageManagerProvider.get());
  }

  public static PackageInstallManager_Factory create(
      Provider<PackageManager> packageManagerProvider) {
    return new PackageInstallManager_Factory(packageManagerProvider);
  }

  public static PackageInstallManager newInstance(PackageManager packageManager) {
    return new PackageInstallManager(packageManager);
  }
}
