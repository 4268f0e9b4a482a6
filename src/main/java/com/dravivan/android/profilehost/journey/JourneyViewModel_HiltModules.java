package com.dravivan.android.profilehost.journey;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to JourneyViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class JourneyViewModel_HiltModules {
  private JourneyViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(JourneyViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
