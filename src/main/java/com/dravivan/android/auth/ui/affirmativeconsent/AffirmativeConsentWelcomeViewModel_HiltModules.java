/*
 * Holds the module pair that registers the welcome view model: BindsModule maps it to ViewModel,
 * and KeyModule supplies the constant used as its key entry.
 */
package com.dravivan.android.auth.ui.affirmativeconsent;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AffirmativeConsentWelcomeViewModel_HiltModules {
  private AffirmativeConsentWelcomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AffirmativeConsentWelcomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
