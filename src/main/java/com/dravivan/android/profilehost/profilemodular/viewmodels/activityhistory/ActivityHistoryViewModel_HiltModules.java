package com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to ActivityHistoryViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class ActivityHistoryViewModel_HiltModules {
  private ActivityHistoryViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ActivityHistoryViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
