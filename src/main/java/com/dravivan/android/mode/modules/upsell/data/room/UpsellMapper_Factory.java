/*
 * Supplies UpsellMapper objects for dependency injection with no dependencies; create always
 * returns the one shared factory held in InstanceHolder, while get builds a new mapper on every
 * call.
 */
package com.dravivan.android.mode.modules.upsell.data.room;

import dagger.internal.Factory;

public final class UpsellMapper_Factory implements Factory {
  @Override
  public UpsellMapper get() {
    return newInstance();
  }

  public static UpsellMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpsellMapper newInstance() {
    return new UpsellMapper();
  }

  /**
   * The holder class is initialised only on first access, so the shared factory is created lazily
   * and exactly once.
   */
  public static final class InstanceHolder {
    private static final UpsellMapper_Factory INSTANCE = new UpsellMapper_Factory();

    private InstanceHolder() {}
  }
}
