/*
 * Supplies NetworkConfigurationRouter objects, which take no dependencies. One shared factory is
 * therefore enough, and create hands out that single instance from InstanceHolder.
 */
package com.dravivan.android.core.common.utils;

import dagger.internal.Factory;

public final class NetworkConfigurationRouter_Factory implements Factory<NetworkConfigurationRouter> {
  @Override
  public NetworkConfigurationRouter get() {
    return newInstance();
  }

  public static NetworkConfigurationRouter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NetworkConfigurationRouter newInstance() {
    return new NetworkConfigurationRouter();
  }

  /**
   * The JVM sets the static field once, when it first initializes this nested class, which happens
   * on the first getInstance call; this gives lazy setup without explicit locking.
   */
  public static final class InstanceHolder {
    private static final NetworkConfigurationRouter_Factory INSTANCE = new NetworkConfigurationRouter_Factory();

    private InstanceHolder() {}

    public static NetworkConfigurationRouter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
