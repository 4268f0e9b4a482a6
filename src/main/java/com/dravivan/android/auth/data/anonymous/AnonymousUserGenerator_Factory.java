/*
 * Hands AnonymousUserGenerator objects to Dagger: one shared factory instance, whose get() builds
 * a new no-argument generator on each call.
 */
package com.dravivan.android.auth.data.anonymous;

import dagger.internal.Factory;

public final class AnonymousUserGenerator_Factory implements Factory<AnonymousUserGenerator> {
  @Override
  public AnonymousUserGenerator get() {
    return newInstance();
  }

  public static AnonymousUserGenerator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AnonymousUserGenerator newInstance() {
    return new AnonymousUserGenerator();
  }

  /**
   * The JVM initializes this holder class only on first use of getInstance, so INSTANCE is created
   * lazily and exactly once.
   */
  public static final class InstanceHolder {
    private static final AnonymousUserGenerator_Factory INSTANCE = new AnonymousUserGenerator_Factory();

    private InstanceHolder() {
    }

    public static AnonymousUserGenerator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
