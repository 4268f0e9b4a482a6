package com.dravivan.android.profilehost.stats;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to StatsViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class StatsViewModel_HiltModules {
  private StatsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StatsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
