/*
 * Gives Dagger the dispatcher from DispatcherModule.providesMainDispatcher, either through the
 * static method or through the one shared factory whose get calls it; a null from the module
 * throws NullPointerException instead of being injected.
 */
package com.dravivan.android.common.courutines;

import dagger.internal.Factory;

import java.util.Objects;

import com.dravivan.android.core.common.coroutines.DispatcherModule;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  public static DispatcherModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    CoroutineDispatcher instance =DispatcherModule.INSTANCE.providesMainDispatcher();
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays creating the instance until the first create call; one stateless
     * factory covers every request.
     */
    private static final DispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new DispatcherModule_ProvidesMainDispatcherFactory();

    private InstanceHolder() {}
  }
}
