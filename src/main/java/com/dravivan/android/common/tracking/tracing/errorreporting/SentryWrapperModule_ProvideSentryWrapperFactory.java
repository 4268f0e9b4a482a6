/*
 * Obtains a SentryWrapper from a SentryWrapperModule instance given at construction. The wrapper
 * is passed to SpacerKt.checkNotNull before any caller receives it.
 */
package com.dravivan.android.common.tracking.tracing.errorreporting;

import unnamed.Provider;
import unnamed.SpacerKt;

public final class SentryWrapperModule_ProvideSentryWrapperFactory implements Provider<SentryWrapper> {
  /**
   * Held for the factory's lifetime; get() asks it for a wrapper on each call.
   */
  private final SentryWrapperModule module;

  public SentryWrapperModule_ProvideSentryWrapperFactory(SentryWrapperModule module) {
    this.module = module;
  }

  @Override
  public SentryWrapper get() {
    return provideSentryWrapper(module);
  }

  public static SentryWrapperModule_ProvideSentryWrapperFactory create(
      SentryWrapperModule module) {
    return new SentryWrapperModule_ProvideSentryWrapperFactory(module);
  }

  public static SentryWrapper provideSentryWrapper(SentryWrapperModule instance) {
    // The module instance decides whether a new or a shared wrapper comes back.
    SentryWrapper wrapper = instance.provideSentryWrapper();
    SpacerKt.checkNotNull(wrapper);
    return wrapper;
  }
}
