/*
 * Supplies the dispatcher from DispatcherModule.providesIoDispatcher to Dagger, either through the
 * static method or through the single factory instance whose get delegates to it; a null
 * dispatcher is rejected at once with NullPointerException.
 */
package com.dravivan.android.common.courutines;

import dagger.internal.Factory;

import java.util.Objects;

import com.dravivan.android.core.common.coroutines.DispatcherModule;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  public static DispatcherModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    CoroutineDispatcher instance =DispatcherModule.INSTANCE.providesIoDispatcher();
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static final class InstanceHolder {
    /**
     * The instance is created when the holder class first loads on a create call; the factory
     * keeps no state, so sharing it is enough.
     */
    private static final DispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new DispatcherModule_ProvidesIoDispatcherFactory();

    private InstanceHolder() {}
  }
}
