/*
 * Builds HsSentryInterceptor objects for Dagger. It holds a provider of SentryWrapper. On each get
 * call it asks that provider for a wrapper and passes it through the static newInstance to the
 * constructor.
 */
package com.dravivan.android.core.common.networking.interceptor;

import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HsSentryInterceptor_Factory implements Factory<HsSentryInterceptor> {
  private final Provider<SentryWrapper> sentryWrapperProvider;

  public HsSentryInterceptor_Factory(Provider<SentryWrapper> sentryWrapperProvider) {
    this.sentryWrapperProvider = sentryWrapperProvider;
  }

  @Override
  public HsSentryInterceptor get() {
    // The provider is asked again on every call, so whether the wrapper is shared depends on how
    // that provider is scoped.
    return newInstance(sentryWrapperProvider.get());
  }

  public static HsSentryInterceptor_Factory create(Provider<SentryWrapper> sentryWrapperProvider) {
    return new HsSentryInterceptor_Factory(sentryWrapperProvider);
  }

  public static HsSentryInterceptor newInstance(SentryWrapper sentryWrapper) {
    return new HsSentryInterceptor(sentryWrapper);
  }
}
