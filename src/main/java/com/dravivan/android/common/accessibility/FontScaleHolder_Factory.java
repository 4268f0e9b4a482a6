/*
 * Supplies FontScaleHolder objects, which need no dependencies; create returns one shared factory
 * held in a lazily loaded nested class, while get() and newInstance build a new holder on every
 * call.
 */
package com.dravivan.android.common.accessibility;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FontScaleHolder_Factory implements Provider<FontScaleHolder> {
  @Override
  public FontScaleHolder get() {
    return newInstance();
  }

  public static FontScaleHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FontScaleHolder newInstance() {
    return new FontScaleHolder();
  }

  public static final class InstanceHolder {
    private static final FontScaleHolder_Factory INSTANCE = new FontScaleHolder_Factory();

    private InstanceHolder() {}
  }
}
