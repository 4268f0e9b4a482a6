/*
 * Holds two nested modules for OrgLookupViewModel: BindsModule exposes it as a ViewModel through
 * binds, and KeyModule.provide always returns true.
 */
package com.dravivan.android.auth.ui.sso.orglookup;

import androidx.lifecycle.ViewModel;

public final class OrgLookupViewModel_HiltModules {
  private OrgLookupViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrgLookupViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
