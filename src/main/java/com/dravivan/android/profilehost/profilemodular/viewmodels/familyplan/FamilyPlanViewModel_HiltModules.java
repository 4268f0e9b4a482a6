/*
 * Groups two module classes for FamilyPlanViewModel, each with a private constructor. One declares
 * the view model under the ViewModel type, and the other yields a constant true flag.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan;

import androidx.lifecycle.ViewModel;

public final class FamilyPlanViewModel_HiltModules {
  private FamilyPlanViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FamilyPlanViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
