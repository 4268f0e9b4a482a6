package com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to MyProgressViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class MyProgressViewModel_HiltModules {
  private MyProgressViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyProgressViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
