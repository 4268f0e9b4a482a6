/*
 * Supplies UserLanguageRepository objects with no constructor arguments. The factory keeps no
 * state, so one shared copy from InstanceHolder serves all callers, while get() builds a new
 * repository each time.
 */
package com.dravivan.android.core.common.user;

import dagger.internal.Factory;

public final class UserLanguageRepository_Factory implements Factory {
  @Override
  public UserLanguageRepository get() {
    return newInstance();
  }

  public static UserLanguageRepository_Factory create() {
    return InstanceHolder.instance();
  }

  public static UserLanguageRepository newInstance() {
    return new UserLanguageRepository();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which the JVM does once and thread-safely.
     */
    private static final UserLanguageRepository_Factory INSTANCE = new UserLanguageRepository_Factory();

    private InstanceHolder() {}

    public static UserLanguageRepository_Factory instance() {
      return INSTANCE;
    }
  }
}
