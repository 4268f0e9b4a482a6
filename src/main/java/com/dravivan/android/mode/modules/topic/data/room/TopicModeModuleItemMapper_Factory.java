/*
 * Supplies TopicModeModuleItemMapper objects, which need no dependencies. create returns one
 * shared factory held in InstanceHolder, while get and newInstance build a new mapper on every
 * call.
 */
package com.dravivan.android.mode.modules.topic.data.room;

import dagger.internal.Factory;

public final class TopicModeModuleItemMapper_Factory implements Factory {
  @Override
  public TopicModeModuleItemMapper get() {
    return newInstance();
  }

  public static TopicModeModuleItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicModeModuleItemMapper newInstance() {
    return new TopicModeModuleItemMapper();
  }

  public static final class InstanceHolder {
    private static final TopicModeModuleItemMapper_Factory INSTANCE = new TopicModeModuleItemMapper_Factory();

    private InstanceHolder() {}
  }
}
