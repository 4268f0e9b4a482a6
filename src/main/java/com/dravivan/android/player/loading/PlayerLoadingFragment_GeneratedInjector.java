package com.dravivan.android.player.loading;

/**
 * Single entry point for injecting the fields of a PlayerLoadingFragment instance.
 */
public interface PlayerLoadingFragment_GeneratedInjector {
    void injectPlayerLoadingFragment(PlayerLoadingFragment playerLoadingFragment);
}
