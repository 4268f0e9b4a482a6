/*
 * Declares the method a component implements to inject a VideoExpandedActivity;
 * Hilt_VideoExpandedActivity casts its component to this type.
 */
package com.dravivan.android.profilehost.videoexpanded;

public interface VideoExpandedActivity_GeneratedInjector {
  void injectVideoExpandedActivity(VideoExpandedActivity videoExpandedActivity);
}
