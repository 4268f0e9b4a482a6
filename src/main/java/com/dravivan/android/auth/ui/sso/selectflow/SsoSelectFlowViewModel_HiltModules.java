package com.dravivan.android.auth.ui.sso.selectflow;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to SsoSelectFlowViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class SsoSelectFlowViewModel_HiltModules {
  private SsoSelectFlowViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SsoSelectFlowViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
