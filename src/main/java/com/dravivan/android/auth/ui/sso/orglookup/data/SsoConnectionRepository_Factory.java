/*
 * Supplies SsoConnectionRepository objects to Dagger: the factory keeps a Provider of
 * SsoConnectionsApi, and each get() call asks that provider for an API and passes it to the
 * repository constructor through newInstance.
 */
package com.dravivan.android.auth.ui.sso.orglookup.data;

import com.dravivan.android.auth.ui.sso.orglookup.api.SsoConnectionsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SsoConnectionRepository_Factory implements Factory {
  private final Provider<SsoConnectionsApi> ssoConnectionsApiProvider;

  public SsoConnectionRepository_Factory(Provider<SsoConnectionsApi> ssoConnectionsApiProvider) {
    this.ssoConnectionsApiProvider = ssoConnectionsApiProvider;
  }

  @Override
  public SsoConnectionRepository get() {
    // A new repository is built on every call, so repository state is never shared between callers
    // through this factory.
    return newInstance(ssoConnectionsApiProvider.get());
  }

  public static SsoConnectionRepository_Factory create(
      Provider<SsoConnectionsApi> ssoConnectionsApiProvider) {
    return new SsoConnectionRepository_Factory(ssoConnectionsApiProvider);
  }

  public static SsoConnectionRepository newInstance(SsoConnectionsApi ssoConnectionsApi) {
    return new SsoConnectionRepository(ssoConnectionsApi);
  }
}
