/*
 * Builds WakeUpMapper objects for Dagger. The stored provider supplies the VideoSegmentMapper, and
 * the static newInstance passes it to the constructor.
 */
package com.dravivan.android.mode.modules.wakeup.data;

import com.dravivan.android.mode.modules.wakeup.data.room.VideoSegmentMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WakeUpMapper_Factory implements Factory<WakeUpMapper> {
  private final Provider<VideoSegmentMapper> videoSegmentMapperProvider;

  public WakeUpMapper_Factory(Provider<VideoSegmentMapper> videoSegmentMapperProvider) {
    this.videoSegmentMapperProvider = videoSegmentMapperProvider;
  }

  public static WakeUpMapper_Factory create(
      Provider<VideoSegmentMapper> videoSegmentMapperProvider) {
    return new WakeUpMapper_Factory(videoSegmentMapperProvider);
  }

  public static WakeUpMapper newInstance(VideoSegmentMapper videoSegmentMapper) {
    return new WakeUpMapper(videoSegmentMapper);
  }

  @Override
  public WakeUpMapper get() {
    // Asks the provider on every call, so each get() builds a new WakeUpMapper around whatever
    // mapper the provider hands back.
    return newInstance(videoSegmentMapperProvider.get());
  }
}
