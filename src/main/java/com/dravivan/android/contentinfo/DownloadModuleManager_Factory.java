/*
 * Supplies DownloadModuleManager objects to Dagger without any dependencies, building a new one on
 * every get call through one shared factory instance.
 */
package com.dravivan.android.contentinfo;

import dagger.internal.Factory;

public final class DownloadModuleManager_Factory implements Factory<DownloadModuleManager> {
  @Override
  public DownloadModuleManager get() {
    return newInstance();
  }

  public static DownloadModuleManager_Factory create() {
    return InstanceHolder.instance();
  }

  public static DownloadModuleManager newInstance() {
    return new DownloadModuleManager();
  }

  /**
   * Keeps the single factory instance, which is created when the holder class is first
   * initialised, and create() returns that same instance on every call.
   */
  public static final class InstanceHolder {
    private static final DownloadModuleManager_Factory INSTANCE = new DownloadModuleManager_Factory();

    private InstanceHolder() {
    }

    public static DownloadModuleManager_Factory instance() {
      return INSTANCE;
    }
  }
}
