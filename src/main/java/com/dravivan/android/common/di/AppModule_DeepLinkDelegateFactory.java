/*
 * Exposes AppModule's deep link delegate as a Factory. Nothing is cached, so each get() goes back
 * to the module.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.deeplinks.DeepLinkDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Publishes the module's deep link delegate.
 */
public final class AppModule_DeepLinkDelegateFactory implements Factory<DeepLinkDelegate> {
  private final AppModule module;

  public AppModule_DeepLinkDelegateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkDelegate get() {
    return deepLinkDelegate(module);
  }

  public static AppModule_DeepLinkDelegateFactory create(AppModule module) {
    return new AppModule_DeepLinkDelegateFactory(module);
  }

  /**
   * The module builds a new delegate with a new registry per call, so each get() returns a fresh
   * object; a null throws NullPointerException.
   */
  public static DeepLinkDelegate deepLinkDelegate(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.deepLinkDelegate());
  }
}
