package com.dravivan.android.auth.ui.benefit;

/**
 * Injection entry point that Hilt_BenefitEntryFragment.inject casts its component to.
 */
public interface BenefitEntryFragment_GeneratedInjector {
  void injectBenefitEntryFragment(BenefitEntryFragment benefitEntryFragment);
}
