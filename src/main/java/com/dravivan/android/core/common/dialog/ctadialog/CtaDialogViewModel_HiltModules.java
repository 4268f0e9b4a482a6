package com.dravivan.android.core.common.dialog.ctadialog;

import unnamed.ViewModelHandle;

public final class CtaDialogViewModel_HiltModules {
  private CtaDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it exposes the view model as a ViewModelHandle.
     */
    public abstract ViewModelHandle binds(CtaDialogViewModel vm);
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
