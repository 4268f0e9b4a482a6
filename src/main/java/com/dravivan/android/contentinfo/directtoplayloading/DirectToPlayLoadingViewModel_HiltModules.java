/*
 * Holds two nested pieces for DirectToPlayLoadingViewModel: an abstract method that takes it and
 * returns it typed as a ViewModel, and a key holder whose provide returns true.
 */
package com.dravivan.android.contentinfo.directtoplayloading;

import androidx.lifecycle.ViewModel;

public final class DirectToPlayLoadingViewModel_HiltModules {

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DirectToPlayLoadingViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true; no input or state affects the result.
     */
    public static boolean provide() {
      return true;
    }
  }

  private DirectToPlayLoadingViewModel_HiltModules() {
  }
}
