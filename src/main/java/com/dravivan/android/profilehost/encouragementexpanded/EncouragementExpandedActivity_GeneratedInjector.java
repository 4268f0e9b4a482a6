/*
 * Declares the single method that injects dependencies into an EncouragementExpandedActivity.
 */
package com.dravivan.android.profilehost.encouragementexpanded;

public interface EncouragementExpandedActivity_GeneratedInjector {
  void injectEncouragementExpandedActivity(EncouragementExpandedActivity encouragementExpandedActivity);
}
