/*
 * Supplies ActivityHistoryStateHolder objects through their no-argument constructor. The factory
 * has no dependencies and no fields, so create() hands out one shared factory held in
 * InstanceHolder.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory;

import dagger.internal.Factory;

public final class ActivityHistoryStateHolder_Factory implements Factory {
  @Override
  public ActivityHistoryStateHolder get() {
    return newInstance();
  }

  public static ActivityHistoryStateHolder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ActivityHistoryStateHolder newInstance() {
    return new ActivityHistoryStateHolder();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first used, through JVM class initialisation, which
     * also holds under concurrent calls.
     */
    private static final ActivityHistoryStateHolder_Factory INSTANCE = new ActivityHistoryStateHolder_Factory();

    private InstanceHolder() {
    }

    public static ActivityHistoryStateHolder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
