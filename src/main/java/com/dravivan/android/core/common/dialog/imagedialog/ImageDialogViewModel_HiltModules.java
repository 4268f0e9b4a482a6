package com.dravivan.android.core.common.dialog.imagedialog;

import androidx.lifecycle.ViewModel;

public final class ImageDialogViewModel_HiltModules {
  private ImageDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it exposes the view model as a ViewModel.
     */
    public abstract ViewModel binds(ImageDialogViewModel vm);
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
