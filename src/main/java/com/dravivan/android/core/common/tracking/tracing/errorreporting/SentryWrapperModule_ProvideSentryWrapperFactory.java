package com.dravivan.android.core.common.tracking.tracing.errorreporting;

import unnamed.DependencyFactory;
import unnamed.ProvisionChecks;

/**
 * The module is fixed at construction and is asked again on every get(), so any reuse of a
 * SentryWrapper is up to the module.
 */
public final class SentryWrapperModule_ProvideSentryWrapperFactory implements DependencyFactory {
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

  /**
   * Both get() and outside static callers go through here, so the module's result always passes
   * checkProvided before anyone receives it.
   */
  public static SentryWrapper provideSentryWrapper(SentryWrapperModule instance) {
    SentryWrapper sentryWrapper = instance.provideSentryWrapper();
    ProvisionChecks.checkProvided(sentryWrapper);
    return sentryWrapper;
  }
}
