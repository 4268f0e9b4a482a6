package com.dravivan.android.auth.ui.benefit;

import androidx.lifecycle.ViewModel;

public final class BenefitEntryViewModel_HiltModules {
  private BenefitEntryViewModel_HiltModules() {
  }

  /**
   * Binds the view model as a ViewModel; it is abstract and has no body to run.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BenefitEntryViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; callers get no other value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
