/*
 * Builds navigation directions for leaving the benefit confirmation screen; each method wraps one
 * action id from R.id in an ActionOnlyNavDirections that carries no arguments.
 */
package com.dravivan.android.auth.ui.benefit.email.confirmation;

import com.dravivan.android.R;

import androidx.navigation.ActionOnlyNavDirections;
import com.dravivan.android.auth.AuthGraphDirections;
import androidx.navigation.NavDirections;

public class BenefitConfirmationFragmentDirections {
    private BenefitConfirmationFragmentDirections() {
    }

    /**
     * Each call returns a new directions object holding only the action id, so there is no
     * argument bundle to fill in.
     */
    public static NavDirections actionBenefitConfirmationFragmentToBenefitEmailFragment() {
        return new ActionOnlyNavDirections(R.id.action_benefitConfirmationFragment_to_benefitEmailFragment);
    }

    public static NavDirections actionBenefitConfirmationFragmentToBenefitEntryFragment() {
        return new ActionOnlyNavDirections(R.id.action_benefitConfirmationFragment_to_benefitEntryFragment);
    }

    /**
     * This is a global action, so it comes from AuthGraphDirections instead of one of this screen's own
     * action ids.
     */
    public static NavDirections actionGlobalValuePropFragment() {
        return AuthGraphDirections.actionGlobalValuePropFragment();
    }
}
