package com.dravivan.android.auth.ui.benefit.email;

/**
 * Injection entry point that Hilt_BenefitEmailFragment.inject casts its component to.
 */
public interface BenefitEmailFragment_GeneratedInjector {
  void injectBenefitEmailFragment(BenefitEmailFragment benefitEmailFragment);
}
