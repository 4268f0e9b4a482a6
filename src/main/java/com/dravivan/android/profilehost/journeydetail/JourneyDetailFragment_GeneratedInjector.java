/*
 * Declares the single method through which a JourneyDetailFragment receives its injected
 * dependencies.
 */
package com.dravivan.android.profilehost.journeydetail;

public interface JourneyDetailFragment_GeneratedInjector {
  void injectJourneyDetailFragment(JourneyDetailFragment journeyDetailFragment);
}
