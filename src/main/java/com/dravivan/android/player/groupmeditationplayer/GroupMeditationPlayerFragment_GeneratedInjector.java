/*
 * Lets a component inject the fields of a GroupMeditationPlayerFragment.
 */
package com.dravivan.android.player.groupmeditationplayer;

public interface GroupMeditationPlayerFragment_GeneratedInjector {
  void injectGroupMeditationPlayerFragment(GroupMeditationPlayerFragment groupMeditationPlayerFragment);
}
