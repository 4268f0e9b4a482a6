package com.dravivan.android.player.playerstatscard;

/**
 * Single entry point for injecting the fields of a PlayerStatsCardFragment instance.
 */
public interface PlayerStatsCardFragment_GeneratedInjector {
    void injectPlayerStatsCardFragment(PlayerStatsCardFragment playerStatsCardFragment);
}
