/*
 * Builds AccessibilityServiceAvailable objects for the injector. One factory comes from create,
 * and each get call pulls an AccessibilityManager from the stored provider and hands it to
 * newInstance.
 */
package com.dravivan.android.core.common.utils;

import android.view.accessibility.AccessibilityManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccessibilityServiceAvailable_Factory implements Factory<AccessibilityServiceAvailable> {
  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  public AccessibilityServiceAvailable_Factory(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  @Override
  public AccessibilityServiceAvailable get() {
    // Each call constructs a new object, since newInstance always uses new, so any sharing of one
    // instance must come from outside this class.
    return newInstance(accessibilityManagerProvider.get());
  }

  public static AccessibilityServiceAvailable_Factory create(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new AccessibilityServiceAvailable_Factory(accessibilityManagerProvider);
  }

  public static AccessibilityServiceAvailable newInstance(
      AccessibilityManager accessibilityManager) {
    return new AccessibilityServiceAvailable(accessibilityManager);
  }
}
