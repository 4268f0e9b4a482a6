/*
 * Groups the two Hilt modules for BenefitConfirmationViewModel: BindsModule binds it as a
 * ViewModel, and KeyModule supplies a boolean entry for it.
 */
package com.dravivan.android.auth.ui.benefit.email.confirmation;

import androidx.lifecycle.ViewModel;

public final class BenefitConfirmationViewModel_HiltModules {
  private BenefitConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BenefitConfirmationViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, which marks the view model as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
