package com.dravivan.android.auth.ui.benefit.email;

import androidx.lifecycle.ViewModel;

public final class BenefitEmailViewModel_HiltModules {
  private BenefitEmailViewModel_HiltModules() {
  }

  /**
   * Binds the view model as a ViewModel; it is abstract and has no body to run.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BenefitEmailViewModel viewModel);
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
