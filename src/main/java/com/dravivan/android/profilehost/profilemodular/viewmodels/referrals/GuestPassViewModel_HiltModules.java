package com.dravivan.android.profilehost.profilemodular.viewmodels.referrals;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to GuestPassViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class GuestPassViewModel_HiltModules {
  private GuestPassViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GuestPassViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
