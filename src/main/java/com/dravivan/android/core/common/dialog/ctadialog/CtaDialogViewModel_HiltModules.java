package com.dravivan.android.core.common.dialog.ctadialog;

import androidx.lifecycle.ViewModel;

public final class CtaDialogViewModel_HiltModules {
  private CtaDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it exposes the view model as a ViewModel.
     */
    public abstract ViewModel binds(CtaDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always returns true.
      return true;
    }
  }
}
