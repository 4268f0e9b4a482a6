package com.dravivan.android.player.groupmeditationreactions;

/**
 * Single entry point for injecting the fields of a GroupMeditationReactionsFragment instance.
 */
public interface GroupMeditationReactionsFragment_GeneratedInjector {
    void injectGroupMeditationReactionsFragment(GroupMeditationReactionsFragment fragment);
}
