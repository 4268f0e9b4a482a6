package com.dravivan.android.profilehost;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to ProfileHostViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class ProfileHostViewModel_HiltModules {
  private ProfileHostViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileHostViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
