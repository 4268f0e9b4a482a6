/*
 * Builds TracerManager objects that need no dependencies. create() returns one shared stateless
 * factory.
 */
package com.dravivan.android.common.tracking.tracing;

import javax.inject.Provider;

public final class TracerManager_Factory implements Provider<TracerManager> {
  public static TracerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public TracerManager get() {
    // Each call returns a new TracerManager, so this factory caches nothing.
    return newInstance();
  }

  public static TracerManager newInstance() {
    return new TracerManager();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on the first create() call, by class initialization.
     */
    private static final TracerManager_Factory INSTANCE = new TracerManager_Factory();

    private InstanceHolder() {}
  }
}
