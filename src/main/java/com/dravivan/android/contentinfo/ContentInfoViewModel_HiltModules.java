package com.dravivan.android.contentinfo;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to ContentInfoViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class ContentInfoViewModel_HiltModules {
  private ContentInfoViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContentInfoViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
