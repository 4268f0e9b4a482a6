/*
 * Dagger factory with no inputs: every get or newInstance call constructs a new
 * BrazeLaunchMainActivity. create hands back a single shared factory, made when InstanceHolder is
 * first loaded.
 */
package com.dravivan.android.common.braze;

import dagger.internal.Factory;

public final class BrazeLaunchMainActivity_Factory implements Factory {
  @Override
  public BrazeLaunchMainActivity get() {
    return newInstance();
  }

  public static BrazeLaunchMainActivity_Factory create() {
    return InstanceHolder.instance();
  }

  public static BrazeLaunchMainActivity newInstance() {
    return new BrazeLaunchMainActivity();
  }

  public static final class InstanceHolder {
    private static final BrazeLaunchMainActivity_Factory INSTANCE = new BrazeLaunchMainActivity_Factory();

    private InstanceHolder() {
    }

    public static BrazeLaunchMainActivity_Factory instance() {
      return INSTANCE;
    }
  }
}
