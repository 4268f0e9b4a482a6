/*
 * Creates HsSentryInterceptor objects from one provider: get() fetches a SentryWrapper and passes
 * it to newInstance, which calls the interceptor constructor.
 */
package com.dravivan.android.common.networking.interceptor;

import com.dravivan.android.common.tracking.tracing.errorreporting.SentryWrapper;

import javax.inject.Provider;

public final class HsSentryInterceptor_Factory implements Provider<HsSentryInterceptor> {
  private final Provider<SentryWrapper> sentryWrapperProvider;

  public HsSentryInterceptor_Factory(Provider<SentryWrapper> sentryWrapperProvider) {
    this.sentryWrapperProvider = sentryWrapperProvider;
  }

  @Override
  public HsSentryInterceptor get() {
    // The provider is queried on every call, so whether interceptors share one wrapper depends on
    // how that provider scopes its value.
    return newInstance(sentryWrapperProvider.get());
  }

  public static HsSentryInterceptor_Factory create(Provider<SentryWrapper> sentryWrapperProvider) {
    return new HsSentryInterceptor_Factory(sentryWrapperProvider);
  }

  public static HsSentryInterceptor newInstance(SentryWrapper sentryWrapper) {
    return new HsSentryInterceptor(sentryWrapper);
  }
}
