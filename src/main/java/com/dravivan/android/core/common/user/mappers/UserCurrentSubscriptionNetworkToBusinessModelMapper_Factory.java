/*
 * Supplies UserCurrentSubscriptionNetworkToBusinessModelMapper objects, which have a no-argument
 * constructor. One factory is shared through InstanceHolder, while every get() call constructs a
 * new mapper.
 */
package com.dravivan.android.core.common.user.mappers;

import dagger.internal.Factory;

public final class UserCurrentSubscriptionNetworkToBusinessModelMapper_Factory implements Factory {
  @Override
  public UserCurrentSubscriptionNetworkToBusinessModelMapper get() {
    return newInstance();
  }

  public static UserCurrentSubscriptionNetworkToBusinessModelMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static UserCurrentSubscriptionNetworkToBusinessModelMapper newInstance() {
    return new UserCurrentSubscriptionNetworkToBusinessModelMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded. The JVM does this thread-safely, so
     * concurrent create() calls all see the same factory.
     */
    private static final UserCurrentSubscriptionNetworkToBusinessModelMapper_Factory INSTANCE = new UserCurrentSubscriptionNetworkToBusinessModelMapper_Factory();

    private InstanceHolder() {}

    public static UserCurrentSubscriptionNetworkToBusinessModelMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
