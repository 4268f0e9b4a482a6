/*
 * Builds CurrencyUtils with its no-argument constructor. create() returns one shared factory,
 * while get() makes a new CurrencyUtils on every call.
 */
package com.dravivan.android.common.utils;

import javax.inject.Provider;

public final class CurrencyUtils_Factory implements Provider<CurrencyUtils> {
  @Override
  public CurrencyUtils get() {
    return newInstance();
  }

  public static CurrencyUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyUtils newInstance() {
    return new CurrencyUtils();
  }

  /**
   * Holder class that creates the shared factory only when create() first touches it.
   */
  public static final class InstanceHolder {
    private static final CurrencyUtils_Factory INSTANCE = new CurrencyUtils_Factory();

    private InstanceHolder() {}
  }
}
