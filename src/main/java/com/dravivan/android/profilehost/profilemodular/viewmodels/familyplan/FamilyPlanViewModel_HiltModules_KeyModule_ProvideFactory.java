/*
 * Provides the KeyModule flag as a Boolean. get() autoboxes provide(), which forwards to
 * FamilyPlanViewModel_HiltModules.KeyModule.provide() and so always yields true. The factory is
 * stateless, so create() returns one shared instance held in InstanceHolder.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan;

import dagger.internal.Factory;

public final class FamilyPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FamilyPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FamilyPlanViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final FamilyPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyPlanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FamilyPlanViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
