package com.dravivan.android.profilehost.videoexpanded;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to VideoExpandedViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class VideoExpandedViewModel_HiltModules {
  private VideoExpandedViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoExpandedViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
