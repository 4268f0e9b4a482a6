package com.dravivan.android.auth.ui.valueprop;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to ValuePropViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class ValuePropViewModel_HiltModules {
  private ValuePropViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ValuePropViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
