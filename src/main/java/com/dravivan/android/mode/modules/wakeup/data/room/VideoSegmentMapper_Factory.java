/*
 * Supplies VideoSegmentMapper objects for Dagger through one shared, stateless factory; every
 * get() constructs a new mapper with no dependencies.
 */
package com.dravivan.android.mode.modules.wakeup.data.room;

import dagger.internal.Factory;

public final class VideoSegmentMapper_Factory implements Factory<VideoSegmentMapper> {
  @Override
  public VideoSegmentMapper get() {
    return newInstance();
  }

  public static VideoSegmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoSegmentMapper newInstance() {
    return new VideoSegmentMapper();
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, so the single factory
   * is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    private static final VideoSegmentMapper_Factory INSTANCE = new VideoSegmentMapper_Factory();

    private InstanceHolder() {}
  }
}
