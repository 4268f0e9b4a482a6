package com.dravivan.android.profilehost.encouragementexpanded;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to EncouragementExpandedViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class EncouragementExpandedViewModel_HiltModules {
  private EncouragementExpandedViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EncouragementExpandedViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
