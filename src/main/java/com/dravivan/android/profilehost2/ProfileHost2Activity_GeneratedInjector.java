package com.dravivan.android.profilehost2;

/**
 * Single injection entry point; it takes the activity whose members get injected.
 */
public interface ProfileHost2Activity_GeneratedInjector {
  void injectProfileHost2Activity(ProfileHost2Activity profileHost2Activity);
}
