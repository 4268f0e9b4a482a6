/*
 * Builds the navigation directions that leave the benefit entry screen: two argument-free actions,
 * each identified only by a resource id, plus the auth graph's shared global action to the value
 * prop screen. The private constructor leaves the class as a holder of static factory methods.
 */
package com.dravivan.android.auth.ui.benefit;

import com.dravivan.android.R;

import androidx.navigation.ActionOnlyNavDirections;
import com.dravivan.android.auth.AuthGraphDirections;
import androidx.navigation.NavDirections;

public class BenefitEntryFragmentDirections {
  private BenefitEntryFragmentDirections() {
  }

  public static NavDirections actionBenefitEntryFragmentToBenefitEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_benefitEntryFragment_to_benefitEmailFragment);
  }

  public static NavDirections actionBenefitEntryFragmentToOrgLookupFragment() {
    return new ActionOnlyNavDirections(R.id.action_benefitEntryFragment_to_orgLookupFragment);
  }

  /**
   * Uses the shared global action instead of building its own ActionOnlyNavDirections.
   */
  public static NavDirections actionGlobalValuePropFragment() {
    return AuthGraphDirections.actionGlobalValuePropFragment();
  }
}
