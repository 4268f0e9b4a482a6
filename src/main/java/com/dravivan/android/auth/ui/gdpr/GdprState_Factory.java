/*
 * Makes GdprState objects: get() and newInstance each return a new GdprState from its no-argument
 * constructor. create always returns the single factory held in InstanceHolder, which the JVM
 * builds when that class is first used.
 */
package com.dravivan.android.auth.ui.gdpr;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GdprState_Factory implements Factory<GdprState> {
  @Override
  public GdprState get() {
    return newInstance();
  }

  public static GdprState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GdprState newInstance() {
    return new GdprState();
  }

  public static final class InstanceHolder {
    private static final GdprState_Factory INSTANCE = new GdprState_Factory();

    private InstanceHolder() {
    }
  }
}
