/*
 * Adapts the provideSentryWrapper method of SentryWrapperModule to Dagger's Factory interface.
 * get() delegates to the static provideSentryWrapper, which calls the module and rejects a null
 * result.
 */
package com.dravivan.android.core.common.tracking.tracing.errorreporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SentryWrapperModule_ProvideSentryWrapperFactory implements Factory {
  private final SentryWrapperModule module;

  public SentryWrapperModule_ProvideSentryWrapperFactory(SentryWrapperModule module) {
    this.module = module;
  }

  @Override
  public SentryWrapper get() {
    return provideSentryWrapper(module);
  }

  public static SentryWrapperModule_ProvideSentryWrapperFactory create(SentryWrapperModule module) {
    return new SentryWrapperModule_ProvideSentryWrapperFactory(module);
  }

  public static SentryWrapper provideSentryWrapper(SentryWrapperModule instance) {
    SentryWrapper sentryWrapper = instance.provideSentryWrapper();
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null SentryWrapper is stopped here instead of reaching the classes that inject it.
    Preconditions.checkNotNullFromProvides(sentryWrapper);
    return sentryWrapper;
  }
}
