package com.dravivan.android.profilehost.journeydetail;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to JourneyDetailNoPaginationViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class JourneyDetailNoPaginationViewModel_HiltModules {
  private JourneyDetailNoPaginationViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(JourneyDetailNoPaginationViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
