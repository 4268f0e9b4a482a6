package com.dravivan.android.profilehost.profilemodular.viewmodels.stats;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to ProfileStatsSectionViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class ProfileStatsSectionViewModel_HiltModules {
  private ProfileStatsSectionViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileStatsSectionViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
