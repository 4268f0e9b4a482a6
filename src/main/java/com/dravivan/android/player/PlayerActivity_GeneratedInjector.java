package com.dravivan.android.player;

/**
 * Entry point for injecting the fields of a PlayerActivity instance.
 */
public interface PlayerActivity_GeneratedInjector {
    void injectPlayerActivity(PlayerActivity playerActivity);
}
