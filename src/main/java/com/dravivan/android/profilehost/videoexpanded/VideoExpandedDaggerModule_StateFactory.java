/*
 * Supplies a VideoExpandedState by delegating to the module's state() method and rejecting a null
 * result. The instance method get and the static state share this one path, so each fails the same
 * way on null.
 */
package com.dravivan.android.profilehost.videoexpanded;

import java.util.Objects;

import dagger.internal.Factory;

public final class VideoExpandedDaggerModule_StateFactory implements Factory<VideoExpandedState> {
  private final VideoExpandedDaggerModule module;

  public VideoExpandedDaggerModule_StateFactory(VideoExpandedDaggerModule module) {
    this.module = module;
  }

  @Override
  public VideoExpandedState get() {
    return state(module);
  }

  public static VideoExpandedState state(VideoExpandedDaggerModule instance) {
    // Throws NullPointerException with this message if state() returns null; a null module throws
    // when state() is called.
    return Objects.requireNonNull(instance.state(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoExpandedDaggerModule_StateFactory create(VideoExpandedDaggerModule module) {
    return new VideoExpandedDaggerModule_StateFactory(module);
  }
}
