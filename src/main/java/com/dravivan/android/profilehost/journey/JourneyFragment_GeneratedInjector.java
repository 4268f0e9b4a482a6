/*
 * Declares the single method that injects dependencies into a JourneyFragment.
 */
package com.dravivan.android.profilehost.journey;

public interface JourneyFragment_GeneratedInjector {
  void injectJourneyFragment(JourneyFragment journeyFragment);
}
