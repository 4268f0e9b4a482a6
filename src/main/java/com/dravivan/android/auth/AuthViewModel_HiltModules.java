package com.dravivan.android.auth;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to AuthViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AuthViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
