/*
 * Supplies TracerManager objects, which take no dependencies. One factory object is shared through
 * InstanceHolder, while each get() still builds a new TracerManager.
 */
package com.dravivan.android.core.common.tracking.tracing;

import dagger.internal.Factory;

public final class TracerManager_Factory implements Factory {
  @Override
  public TracerManager get() {
    return newInstance();
  }

  public static TracerManager_Factory create() {
    return InstanceHolder.instance();
  }

  public static TracerManager newInstance() {
    return new TracerManager();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates INSTANCE once, when InstanceHolder is first loaded, so every create() call
     * returns this same factory.
     */
    private static final TracerManager_Factory INSTANCE = new TracerManager_Factory();

    private InstanceHolder() {}

    public static TracerManager_Factory instance() {
      return INSTANCE;
    }
  }
}
