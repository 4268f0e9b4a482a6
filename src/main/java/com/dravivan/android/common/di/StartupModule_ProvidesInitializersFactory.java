/*
 * Supplies the list of Initializer objects from StartupModule.providesInitializers. It takes no
 * inputs but the module itself, and each get() asks the module again.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.startup.Initializer;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class StartupModule_ProvidesInitializersFactory implements Factory<List<Initializer>> {
  private final StartupModule module;

  public StartupModule_ProvidesInitializersFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public List<Initializer> get() {
    return providesInitializers(module);
  }

  public static StartupModule_ProvidesInitializersFactory create(StartupModule module) {
    return new StartupModule_ProvidesInitializersFactory(module);
  }

  public static List<Initializer> providesInitializers(StartupModule instance) {
    // A null list from the module throws NullPointerException here; an empty list passes through
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.providesInitializers());
  }
}
