/*
 * Supplies UserCurrentSubscriptionStateNetworkToStateMapper objects, which need no dependencies.
 * Only one factory object exists, held in a nested holder class, while each get call still builds
 * a new mapper.
 */
package com.dravivan.android.core.common.user.mappers;

import javax.inject.Provider;

public final class UserCurrentSubscriptionStateNetworkToStateMapper_Factory implements Provider<UserCurrentSubscriptionStateNetworkToStateMapper> {
  @Override
  public UserCurrentSubscriptionStateNetworkToStateMapper get() {
    return newInstance();
  }

  public static UserCurrentSubscriptionStateNetworkToStateMapper_Factory create() {
    // Returns the same factory on every call; the holder class is loaded, and the instance made,
    // on first use.
    return InstanceHolder.INSTANCE;
  }

  public static UserCurrentSubscriptionStateNetworkToStateMapper newInstance() {
    return new UserCurrentSubscriptionStateNetworkToStateMapper();
  }

  /**
   * Nested holder so the single factory is created lazily and once, relying on the JVM's class
   * initialization guarantees.
   */
  public static final class InstanceHolder {
    static final UserCurrentSubscriptionStateNetworkToStateMapper_Factory INSTANCE = new UserCurrentSubscriptionStateNetworkToStateMapper_Factory();

    private InstanceHolder() {}
  }
}
