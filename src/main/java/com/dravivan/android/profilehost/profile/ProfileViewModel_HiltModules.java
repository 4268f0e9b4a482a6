package com.dravivan.android.profilehost.profile;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to ProfileViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
