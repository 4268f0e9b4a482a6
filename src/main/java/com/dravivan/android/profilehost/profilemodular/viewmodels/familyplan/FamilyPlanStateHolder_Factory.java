/*
 * Supplies FamilyPlanStateHolder objects through their no-argument constructor. The factory has no
 * fields, so create() returns one shared instance from InstanceHolder, while each get() still
 * makes a new state holder.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan;

import dagger.internal.Factory;

public final class FamilyPlanStateHolder_Factory implements Factory {
  @Override
  public FamilyPlanStateHolder get() {
    return newInstance();
  }

  public static FamilyPlanStateHolder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FamilyPlanStateHolder newInstance() {
    return new FamilyPlanStateHolder();
  }

  public static final class InstanceHolder {
    private static final FamilyPlanStateHolder_Factory INSTANCE = new FamilyPlanStateHolder_Factory();

    private InstanceHolder() {
    }

    public static FamilyPlanStateHolder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
