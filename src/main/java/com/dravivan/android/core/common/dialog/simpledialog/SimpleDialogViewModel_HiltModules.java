package com.dravivan.android.core.common.dialog.simpledialog;

import androidx.lifecycle.ViewModel;

public final class SimpleDialogViewModel_HiltModules {
  private SimpleDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it exposes the view model as a ViewModel.
     */
    public abstract ViewModel binds(SimpleDialogViewModel vm);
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
