package com.dravivan.android.auth.ui.login;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to LoginViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
