/*
 * Dagger factory for the in-app message manager listener, whose only dependency is an
 * AccessibilityServiceAvailable value. The constructor and create store that provider. get reads
 * it once per call and passes it to newInstance, which builds a new listener each time.
 */
package com.dravivan.android.common.braze;

import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HeadspaceInAppMessageManagerListener_Factory implements Factory {
  private final Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;

  public HeadspaceInAppMessageManagerListener_Factory(
      Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider) {
    this.accessibilityServiceAvailableProvider = accessibilityServiceAvailableProvider;
  }

  @Override
  public HeadspaceInAppMessageManagerListener get() {
    // The provider is read at build time, so the listener receives whatever value it yields at
    // that moment.
    return newInstance(accessibilityServiceAvailableProvider.get());
  }

  public static HeadspaceInAppMessageManagerListener_Factory create(
      Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider) {
    return new HeadspaceInAppMessageManagerListener_Factory(accessibilityServiceAvailableProvider);
  }

  public static HeadspaceInAppMessageManagerListener newInstance(
      AccessibilityServiceAvailable accessibilityServiceAvailable) {
    return new HeadspaceInAppMessageManagerListener(accessibilityServiceAvailable);
  }
}
