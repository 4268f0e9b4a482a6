package com.dravivan.android.auth.ui.sso.accountlinking;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules tied to SsoAccountLinkingQuestionViewModel. Private constructors stop them from being
 * instantiated.
 */
public final class SsoAccountLinkingQuestionViewModel_HiltModules {
  private SsoAccountLinkingQuestionViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SsoAccountLinkingQuestionViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
