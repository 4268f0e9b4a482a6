package com.dravivan.android.player.videoplayer;

/**
 * Single entry point for injecting the fields of a VideoPlayerFragment instance.
 */
public interface VideoPlayerFragment_GeneratedInjector {
    void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
