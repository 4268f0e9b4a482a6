/*
 * Supplies new ValuePropState objects, and one stateless factory instance serves every caller.
 */
package com.dravivan.android.auth.ui.valueprop;

import dagger.internal.Factory;

public final class ValuePropState_Factory implements Factory {
  @Override
  public ValuePropState get() {
    return newInstance();
  }

  public static ValuePropState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValuePropState newInstance() {
    return new ValuePropState();
  }

  /**
   * The nested holder creates INSTANCE when create() first reads it, and every later call returns
   * that same object.
   */
  private static final class InstanceHolder {
    private static final ValuePropState_Factory INSTANCE = new ValuePropState_Factory();
  }
}
