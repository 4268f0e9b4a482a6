package com.dravivan.android.common.deeplinks;

import unnamed.i06;
import unnamed.j06;

/**
 * Builds a new DeepLinkManager on every get() call. Nothing is cached here, so any single-instance
 * scoping has to be applied by whoever holds this factory.
 */
public final class DeepLinkManager_Factory implements i06 {
  private final j06<DeepLinkDelegate> deepLinkDelegateProvider;

  public DeepLinkManager_Factory(j06<DeepLinkDelegate> deepLinkDelegateProvider) {
    this.deepLinkDelegateProvider = deepLinkDelegateProvider;
  }

  public static DeepLinkManager_Factory create(
      j06<DeepLinkDelegate> deepLinkDelegateProvider) {
    return new DeepLinkManager_Factory(deepLinkDelegateProvider);
  }

  /**
   * Lets callers that already hold a delegate build a manager without going through the provider.
   */
  public static DeepLinkManager newInstance(DeepLinkDelegate deepLinkDelegate) {
    return new DeepLinkManager(deepLinkDelegate);
  }

  @Override
  public DeepLinkManager get() {
    return newInstance(deepLinkDelegateProvider.get());
  }
}
