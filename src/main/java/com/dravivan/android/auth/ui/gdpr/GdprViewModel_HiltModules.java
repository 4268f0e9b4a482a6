package com.dravivan.android.auth.ui.gdpr;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to GdprViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class GdprViewModel_HiltModules {
  private GdprViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GdprViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
