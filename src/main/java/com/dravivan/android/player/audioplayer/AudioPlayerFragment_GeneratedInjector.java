package com.dravivan.android.player.audioplayer;

/**
 * Single entry point for injecting the fields of an AudioPlayerFragment instance.
 */
public interface AudioPlayerFragment_GeneratedInjector {
    void injectAudioPlayerFragment(AudioPlayerFragment fragment);
}
