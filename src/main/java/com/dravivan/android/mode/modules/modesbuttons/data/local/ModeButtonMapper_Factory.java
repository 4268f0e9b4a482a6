/*
 * Supplies ModeButtonMapper objects, which need no dependencies; one factory is shared, while each
 * get() builds a new mapper.
 */
package com.dravivan.android.mode.modules.modesbuttons.data.local;

import dagger.internal.Factory;

public final class ModeButtonMapper_Factory implements Factory<ModeButtonMapper> {
  @Override
  public ModeButtonMapper get() {
    return newInstance();
  }

  public static ModeButtonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModeButtonMapper newInstance() {
    return new ModeButtonMapper();
  }

  /**
   * Creates the shared factory only when create() first touches this class, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ModeButtonMapper_Factory INSTANCE = new ModeButtonMapper_Factory();
  }
}
