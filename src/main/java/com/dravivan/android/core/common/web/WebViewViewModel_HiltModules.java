package com.dravivan.android.core.common.web;

import androidx.lifecycle.ViewModel;

/**
 * Serves only as a namespace for the two nested modules and cannot be instantiated.
 */
public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * An abstract binding that exposes WebViewViewModel as a ViewModel and has no body.
     */
    public abstract ViewModel binds(WebViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Always true.
      return true;
    }
  }
}
