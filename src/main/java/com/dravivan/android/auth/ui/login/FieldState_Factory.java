/*
 * Makes FieldState objects: get() and newInstance each return a new FieldState from its
 * no-argument constructor. create always returns the single factory held in InstanceHolder, which
 * the JVM creates on first use of that class.
 */
package com.dravivan.android.auth.ui.login;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FieldState_Factory implements Factory<FieldState> {
  @Override
  public FieldState get() {
    return newInstance();
  }

  public static FieldState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldState newInstance() {
    return new FieldState();
  }

  public static final class InstanceHolder {
    private static final FieldState_Factory INSTANCE = new FieldState_Factory();

    private InstanceHolder() {
    }
  }
}
