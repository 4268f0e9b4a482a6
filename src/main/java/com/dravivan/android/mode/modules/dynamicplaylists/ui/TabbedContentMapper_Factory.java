/*
 * Supplies TabbedContentMapper objects, which need no dependencies, through a single shared
 * factory kept in a nested holder class.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui;

import dagger.internal.Factory;

public final class TabbedContentMapper_Factory implements Factory {
  @Override
  public TabbedContentMapper get() {
    return newInstance();
  }

  public static TabbedContentMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TabbedContentMapper newInstance() {
    return new TabbedContentMapper();
  }

  /**
   * The JVM initializes INSTANCE only when this holder is first touched, so create() always
   * returns the same factory without locking.
   */
  public static final class InstanceHolder {
    private static final TabbedContentMapper_Factory INSTANCE = new TabbedContentMapper_Factory();

    private InstanceHolder() {}

    public static TabbedContentMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
