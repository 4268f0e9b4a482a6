package com.dravivan.android.player.wakeupplayer;

/**
 * Single entry point for injecting the fields of a WakeUpPlayerFragment instance.
 */
public interface WakeUpPlayerFragment_GeneratedInjector {
    void injectWakeUpPlayerFragment(WakeUpPlayerFragment wakeUpPlayerFragment);
}
