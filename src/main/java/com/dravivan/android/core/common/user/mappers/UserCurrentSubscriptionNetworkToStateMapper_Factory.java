/*
 * Supplies UserCurrentSubscriptionNetworkToStateMapper objects, which need no arguments. create()
 * returns the one shared factory from InstanceHolder, and each get() makes a separate mapper
 * through newInstance.
 */
package com.dravivan.android.core.common.user.mappers;

import dagger.internal.Factory;

public final class UserCurrentSubscriptionNetworkToStateMapper_Factory implements Factory {
  @Override
  public UserCurrentSubscriptionNetworkToStateMapper get() {
    return newInstance();
  }

  public static UserCurrentSubscriptionNetworkToStateMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static UserCurrentSubscriptionNetworkToStateMapper newInstance() {
    return new UserCurrentSubscriptionNetworkToStateMapper();
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no fields, so sharing this single copy between all callers changes nothing
     * about the mappers it returns.
     */
    private static final UserCurrentSubscriptionNetworkToStateMapper_Factory INSTANCE = new UserCurrentSubscriptionNetworkToStateMapper_Factory();

    private InstanceHolder() {}

    public static UserCurrentSubscriptionNetworkToStateMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
