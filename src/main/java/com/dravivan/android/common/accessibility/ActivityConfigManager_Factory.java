/*
 * Dagger factory with no dependencies: get and newInstance each return a new
 * ActivityConfigManager. create always returns one shared factory, built when the nested holder
 * class is first loaded.
 */
package com.dravivan.android.common.accessibility;

import dagger.internal.Factory;

public final class ActivityConfigManager_Factory implements Factory {
  @Override
  public ActivityConfigManager get() {
    return newInstance();
  }

  public static ActivityConfigManager_Factory create() {
    return InstanceHolder.instance();
  }

  public static ActivityConfigManager newInstance() {
    return new ActivityConfigManager();
  }

  public static final class InstanceHolder {
    private static final ActivityConfigManager_Factory INSTANCE = new ActivityConfigManager_Factory();

    private InstanceHolder() {
    }

    public static ActivityConfigManager_Factory instance() {
      return INSTANCE;
    }
  }
}
