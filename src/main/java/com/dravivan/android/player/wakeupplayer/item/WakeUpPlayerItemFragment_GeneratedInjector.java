package com.dravivan.android.player.wakeupplayer.item;

/**
 * Single entry point for injecting the fields of a WakeUpPlayerItemFragment instance.
 */
public interface WakeUpPlayerItemFragment_GeneratedInjector {
    void injectWakeUpPlayerItemFragment(WakeUpPlayerItemFragment wakeUpPlayerItemFragment);
}
