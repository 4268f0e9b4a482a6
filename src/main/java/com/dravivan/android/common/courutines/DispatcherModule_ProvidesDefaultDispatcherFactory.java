/*
 * Hands Dagger the coroutine dispatcher returned by DispatcherModule.providesDefaultDispatcher,
 * either through the static method or through the shared factory, whose get delegates to it; a
 * null from the module fails at once with NullPointerException.
 */
package com.dravivan.android.common.courutines;

import dagger.internal.Factory;

import java.util.Objects;

import com.dravivan.android.core.common.coroutines.DispatcherModule;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  public static DispatcherModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    CoroutineDispatcher instance =DispatcherModule.INSTANCE.providesDefaultDispatcher();
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create call, and because the factory keeps no state,
     * that one instance serves every request.
     */
    private static final DispatcherModule_ProvidesDefaultDispatcherFactory INSTANCE = new DispatcherModule_ProvidesDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}
