package com.dravivan.android.auth.ui.deferred;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to DeferredSignUpViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class DeferredSignUpViewModel_HiltModules {
  private DeferredSignUpViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeferredSignUpViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
