/*
 * Supplies SpannableFormatter instances. With no dependencies the factory is stateless, so
 * create() hands out one shared factory.
 */
package com.dravivan.android.common.utils;

import javax.inject.Provider;

public final class SpannableFormatter_Factory implements Provider<SpannableFormatter> {
  @Override
  public SpannableFormatter get() {
    return newInstance();
  }

  public static SpannableFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpannableFormatter newInstance() {
    return new SpannableFormatter();
  }

  /**
   * The JVM initializes this nested class, and so INSTANCE, the first time create() reads
   * INSTANCE.
   */
  public static final class InstanceHolder {
    private static final SpannableFormatter_Factory INSTANCE = new SpannableFormatter_Factory();

    private InstanceHolder() {}
  }
}
