/*
 * Creates DeepLinkManager objects for Dagger. Each get() asks the held provider for a
 * DeepLinkDelegate and passes it to newInstance, which calls the constructor. Nothing is cached
 * here, so every get() returns a new manager.
 */
package com.dravivan.android.common.deeplinks;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
  private final Provider<DeepLinkDelegate> deepLinkDelegateProvider;

  public DeepLinkManager_Factory(Provider<DeepLinkDelegate> deepLinkDelegateProvider) {
    this.deepLinkDelegateProvider = deepLinkDelegateProvider;
  }

  public static DeepLinkManager_Factory create(
      Provider<DeepLinkDelegate> deepLinkDelegateProvider) {
    return new DeepLinkManager_Factory(deepLinkDelegateProvider);
  }

  public static DeepLinkManager newInstance(DeepLinkDelegate deepLinkDelegate) {
    return new DeepLinkManager(deepLinkDelegate);
  }

  @Override
  public DeepLinkManager get() {
    return newInstance(deepLinkDelegateProvider.get());
  }
}
