/*
 * Declares the single method that Hilt_MindfulMessagesActivity.inject() calls to inject a
 * MindfulMessagesActivity.
 */
package com.dravivan.android.profilehost.mindfulmessages;

public interface MindfulMessagesActivity_GeneratedInjector {
  void injectMindfulMessagesActivity(MindfulMessagesActivity mindfulMessagesActivity);
}
