package com.dravivan.android.auth.ui.signup;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to SignUpViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SignUpViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
