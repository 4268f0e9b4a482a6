/*
 * Supplies TimeUtils instances from a stateless factory that is shared through a lazily loaded
 * holder class; get() still builds a new TimeUtils on each call.
 */
package com.dravivan.android.common.utils;

import javax.inject.Provider;

public final class TimeUtils_Factory implements Provider<TimeUtils> {
  @Override
  public TimeUtils get() {
    return newInstance();
  }

  public static TimeUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeUtils newInstance() {
    return new TimeUtils();
  }

  public static final class InstanceHolder {
    private static final TimeUtils_Factory INSTANCE = new TimeUtils_Factory();

    private InstanceHolder() {}
  }
}
