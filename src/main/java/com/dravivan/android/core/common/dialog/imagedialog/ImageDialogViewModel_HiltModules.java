package com.dravivan.android.core.common.dialog.imagedialog;

import unnamed.ViewModelHandle;

public final class ImageDialogViewModel_HiltModules {
  private ImageDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it exposes the view model as a ViewModelHandle.
     */
    public abstract ViewModelHandle binds(ImageDialogViewModel vm);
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
