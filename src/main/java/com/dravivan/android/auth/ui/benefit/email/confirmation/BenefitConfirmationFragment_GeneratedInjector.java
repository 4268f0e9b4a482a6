/*
 * Lets the Hilt component inject fields into a BenefitConfirmationFragment.
 */
package com.dravivan.android.auth.ui.benefit.email.confirmation;

public interface BenefitConfirmationFragment_GeneratedInjector {
  void injectBenefitConfirmationFragment(BenefitConfirmationFragment benefitConfirmationFragment);
}
