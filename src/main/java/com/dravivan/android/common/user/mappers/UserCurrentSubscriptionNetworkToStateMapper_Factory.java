/*
 * Supplies UserCurrentSubscriptionNetworkToStateMapper instances through a Provider. create()
 * returns one factory shared through a holder class. get() and newInstance() build a fresh mapper
 * each time.
 */
package com.dravivan.android.common.user.mappers;

import javax.inject.Provider;

public final class UserCurrentSubscriptionNetworkToStateMapper_Factory implements Provider<UserCurrentSubscriptionNetworkToStateMapper> {
  @Override
  public UserCurrentSubscriptionNetworkToStateMapper get() {
    return newInstance();
  }

  public static UserCurrentSubscriptionNetworkToStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCurrentSubscriptionNetworkToStateMapper newInstance() {
    return new UserCurrentSubscriptionNetworkToStateMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, the first time InstanceHolder is touched, which only create() does.
     */
    private static final UserCurrentSubscriptionNetworkToStateMapper_Factory INSTANCE = new UserCurrentSubscriptionNetworkToStateMapper_Factory();

    private InstanceHolder() {
    }
  }
}
