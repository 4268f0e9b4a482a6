/*
 * Supplies UserCurrentSubscriptionNetworkToBusinessModelMapper instances through a Provider.
 * create() always returns the same factory, kept in a nested holder class. get() and newInstance()
 * build a new mapper on every call.
 */
package com.dravivan.android.common.user.mappers;

import javax.inject.Provider;

public final class UserCurrentSubscriptionNetworkToBusinessModelMapper_Factory implements Provider<UserCurrentSubscriptionNetworkToBusinessModelMapper> {
  @Override
  public UserCurrentSubscriptionNetworkToBusinessModelMapper get() {
    return newInstance();
  }

  public static UserCurrentSubscriptionNetworkToBusinessModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCurrentSubscriptionNetworkToBusinessModelMapper newInstance() {
    return new UserCurrentSubscriptionNetworkToBusinessModelMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this the first time InstanceHolder is used, which here happens only through
     * create(), so every create() call shares one factory.
     */
    private static final UserCurrentSubscriptionNetworkToBusinessModelMapper_Factory INSTANCE = new UserCurrentSubscriptionNetworkToBusinessModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}
