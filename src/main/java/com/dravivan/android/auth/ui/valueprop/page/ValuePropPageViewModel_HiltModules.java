package com.dravivan.android.auth.ui.valueprop.page;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to ValuePropPageViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class ValuePropPageViewModel_HiltModules {
  private ValuePropPageViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ValuePropPageViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
