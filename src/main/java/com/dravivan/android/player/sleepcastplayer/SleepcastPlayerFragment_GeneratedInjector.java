package com.dravivan.android.player.sleepcastplayer;

/**
 * Single entry point for injecting the fields of a SleepcastPlayerFragment instance.
 */
public interface SleepcastPlayerFragment_GeneratedInjector {
    void injectSleepcastPlayerFragment(SleepcastPlayerFragment fragment);
}
