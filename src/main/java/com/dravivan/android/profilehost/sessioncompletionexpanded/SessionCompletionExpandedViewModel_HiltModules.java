package com.dravivan.android.profilehost.sessioncompletionexpanded;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to SessionCompletionExpandedViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class SessionCompletionExpandedViewModel_HiltModules {
  private SessionCompletionExpandedViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SessionCompletionExpandedViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
