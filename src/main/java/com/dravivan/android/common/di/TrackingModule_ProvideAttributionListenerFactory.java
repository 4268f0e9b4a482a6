/*
 * Works both ways a Dagger factory can. It is a Factory whose get() draws the logger from its
 * provider on each call, and it also has a static method the component can call directly. Both
 * paths end in the same null-checked module call, and nothing is cached, so each get() yields a
 * new listener.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.dravivan.android.core.interfaces.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies mParticle's attribution listener by handing the logger to TrackingModule.
 */
public final class TrackingModule_ProvideAttributionListenerFactory implements Factory<MParticleAttributionListener> {
  private final TrackingModule module;

  /**
   * Read on each get(), not at construction.
   */
  private final Provider<Logger> loggerProvider;

  public TrackingModule_ProvideAttributionListenerFactory(TrackingModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MParticleAttributionListener get() {
    return provideAttributionListener(module, loggerProvider.get());
  }

  /**
   * Same as the constructor.
   */
  public static TrackingModule_ProvideAttributionListenerFactory create(TrackingModule module,
      Provider<Logger> loggerProvider) {
    return new TrackingModule_ProvideAttributionListenerFactory(module, loggerProvider);
  }

  public static MParticleAttributionListener provideAttributionListener(TrackingModule instance,
      Logger logger) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAttributionListener(logger));
  }
}
