package com.dravivan.android.profilehost.mindfulmessages;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to MindfulMessagesViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class MindfulMessagesViewModel_HiltModules {
  private MindfulMessagesViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MindfulMessagesViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
