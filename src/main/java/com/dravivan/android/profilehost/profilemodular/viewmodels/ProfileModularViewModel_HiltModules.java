package com.dravivan.android.profilehost.profilemodular.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to ProfileModularViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class ProfileModularViewModel_HiltModules {
  private ProfileModularViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileModularViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
