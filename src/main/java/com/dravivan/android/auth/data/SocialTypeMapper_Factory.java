/*
 * Supplies SocialTypeMapper objects, which need no dependencies; create always returns one shared
 * factory, while each get builds a new mapper.
 */
package com.dravivan.android.auth.data;

import dagger.internal.Factory;

public final class SocialTypeMapper_Factory implements Factory {
  public static SocialTypeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SocialTypeMapper newInstance() {
    return new SocialTypeMapper();
  }

  @Override
  public SocialTypeMapper get() {
    return newInstance();
  }

  /**
   * Holds the single factory, created when this nested class is first used.
   */
  public static final class InstanceHolder {
    private static final SocialTypeMapper_Factory INSTANCE = new SocialTypeMapper_Factory();

    private InstanceHolder() {}

    public static SocialTypeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
