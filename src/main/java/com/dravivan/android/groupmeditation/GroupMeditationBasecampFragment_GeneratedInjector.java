/*
 * Method that the component implements to fill in a GroupMeditationBasecampFragment's injected
 * fields.
 */
package com.dravivan.android.groupmeditation;

public interface GroupMeditationBasecampFragment_GeneratedInjector {
  void injectGroupMeditationBasecampFragment(GroupMeditationBasecampFragment groupMeditationBasecampFragment);
}
