package com.dravivan.android.splash;

import androidx.lifecycle.ViewModel;

/**
 * Groups the binding and key modules for SplashViewModel; the private constructors keep all three
 * from being instantiated.
 */
public final class SplashViewModel_HiltModules {

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SplashViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  private SplashViewModel_HiltModules() {
  }
}
