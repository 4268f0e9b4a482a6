package com.dravivan.android.auth.mfa;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to MfaViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class MfaViewModel_HiltModules {
  private MfaViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MfaViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
