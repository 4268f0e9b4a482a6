/*
 * Exposes the boolean from WebViewViewModel_HiltModules.KeyModule.provide as an injectable
 * Boolean, and that method always returns true. The factory has no dependencies, so create returns
 * one shared instance from InstanceHolder.
 */
package com.dravivan.android.core.common.web;

import dagger.internal.Factory;

public final class WebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static WebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return WebViewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final WebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static WebViewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
