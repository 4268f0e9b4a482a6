/*
 * Supplies AccessibilityServiceAvailable instances through the javax.inject Provider contract. The
 * factory keeps only a provider of AccessibilityManager, so the manager is looked up when get()
 * runs, not when the factory is built.
 */
package com.dravivan.android.common.utils;

import android.view.accessibility.AccessibilityManager;

import javax.inject.Provider;

public final class AccessibilityServiceAvailable_Factory implements Provider<AccessibilityServiceAvailable> {
  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  public AccessibilityServiceAvailable_Factory(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  @Override
  public AccessibilityServiceAvailable get() {
    // Nothing is cached here. Each call fetches a manager and constructs a fresh object, so two
    // calls yield two distinct instances.
    return newInstance(accessibilityManagerProvider.get());
  }

  public static AccessibilityServiceAvailable_Factory create(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new AccessibilityServiceAvailable_Factory(accessibilityManagerProvider);
  }

  public static AccessibilityServiceAvailable newInstance(AccessibilityManager accessibilityManager) {
    return new AccessibilityServiceAvailable(accessibilityManager);
  }
}
