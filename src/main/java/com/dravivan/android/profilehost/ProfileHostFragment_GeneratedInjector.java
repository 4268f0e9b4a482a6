/*
 * Declares the hook that injects dependencies into a ProfileHostFragment.
 */
package com.dravivan.android.profilehost;

public interface ProfileHostFragment_GeneratedInjector {
  void injectProfileHostFragment(ProfileHostFragment profileHostFragment);
}
