package com.dravivan.android.profilehost.journeydetail;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to JourneyDetailViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class JourneyDetailViewModel_HiltModules {
  private JourneyDetailViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(JourneyDetailViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
