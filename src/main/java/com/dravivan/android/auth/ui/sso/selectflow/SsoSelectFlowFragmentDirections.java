/*
 * Builds the navigation actions that leave the SSO select-flow screen. Three static methods return
 * action-only directions that carry no arguments. The global value-prop action is taken from
 * AuthGraphDirections. The login action returns a NavDirections object that stores boolean
 * arguments in a map, which getArguments copies into a Bundle. Callers create a direction, may
 * change it through its chained setters, and then pass it to navigation.
 */
package com.dravivan.android.auth.ui.sso.selectflow;

import android.os.Bundle;

import com.dravivan.android.R;

import java.util.HashMap;

import com.dravivan.android.auth.AuthGraphDirections;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SsoSelectFlowFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static methods only.
   */
  private SsoSelectFlowFragmentDirections() {
  }

  /**
   * Both flags must be given here and are stored at once, while isAffirmativeConsentGiven stays
   * unset until its setter is called.
   */
  public static ActionSsoSelectFlowFragmentToLoginFragment actionSsoSelectFlowFragmentToLoginFragment(
      boolean shouldShowSsoInputForm, boolean shouldShowMfaErrorToast) {
    return new ActionSsoSelectFlowFragmentToLoginFragment(shouldShowSsoInputForm, shouldShowMfaErrorToast);
  }

  public static NavDirections actionSsoSelectFlowFragmentToOrgLookupFragment() {
    return new ActionOnlyNavDirections(R.id.action_ssoSelectFlowFragment_to_orgLookupFragment);
  }

  public static NavDirections actionSsoSelectFlowFragmentToSsoAccountLinkingQuestionFragment() {
    return new ActionOnlyNavDirections(R.id.action_ssoSelectFlowFragment_to_ssoAccountLinkingQuestionFragment);
  }

  /**
   * Returns the graph-level direction unchanged, so this screen uses the same global action as
   * other screens.
   */
  public static NavDirections actionGlobalValuePropFragment() {
    return AuthGraphDirections.actionGlobalValuePropFragment();
  }

  /**
   * Login-bound direction whose arguments can be changed after construction through setters that
   * return the same object.
   */
  public static class ActionSsoSelectFlowFragmentToLoginFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed Boolean; a key is present only once its argument has
     * been set.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSsoSelectFlowFragmentToLoginFragment(boolean shouldShowSsoInputForm,
        boolean shouldShowMfaErrorToast) {
      this.arguments.put("shouldShowSsoInputForm", shouldShowSsoInputForm);
      this.arguments.put("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
    }

    /**
     * Overwrites the value the constructor stored; returning this lets calls chain before
     * navigating.
     */
    @SuppressWarnings("unchecked")
    public ActionSsoSelectFlowFragmentToLoginFragment setShouldShowSsoInputForm(
        boolean shouldShowSsoInputForm) {
      this.arguments.put("shouldShowSsoInputForm", shouldShowSsoInputForm);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionSsoSelectFlowFragmentToLoginFragment setShouldShowMfaErrorToast(
        boolean shouldShowMfaErrorToast) {
      this.arguments.put("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
      return this;
    }

    /**
     * Adds the one optional argument; without this call the map holds no consent key.
     */
    @SuppressWarnings("unchecked")
    public ActionSsoSelectFlowFragmentToLoginFragment setIsAffirmativeConsentGiven(
        boolean isAffirmativeConsentGiven) {
      this.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_ssoSelectFlowFragment_to_loginFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each Bundle key is the same string as its map key, so the receiving screen reads the names
      // used in the map.
      if (arguments.containsKey("shouldShowSsoInputForm")) {
        boolean shouldShowSsoInputForm = (boolean)arguments.get("shouldShowSsoInputForm");
        __result.putBoolean("shouldShowSsoInputForm", shouldShowSsoInputForm);
      }
      if (arguments.containsKey("shouldShowMfaErrorToast")) {
        boolean shouldShowMfaErrorToast = (boolean)arguments.get("shouldShowMfaErrorToast");
        __result.putBoolean("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
      }
      if (arguments.containsKey("isAffirmativeConsentGiven")) {
        boolean isAffirmativeConsentGiven = (boolean)arguments.get("isAffirmativeConsentGiven");
        __result.putBoolean("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
      } else {
        __result.putBoolean("isAffirmativeConsentGiven", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowSsoInputForm() {
      return (boolean)arguments.get("shouldShowSsoInputForm");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowMfaErrorToast() {
      return (boolean)arguments.get("shouldShowMfaErrorToast");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAffirmativeConsentGiven() {
      // Reads only the map and applies none of the false default that getArguments uses.
      return (boolean)arguments.get("isAffirmativeConsentGiven");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSsoSelectFlowFragmentToLoginFragment that = (ActionSsoSelectFlowFragmentToLoginFragment) object;
      // Two directions are equal only if each key is present in both or absent in both, the values
      // match, and the action ids match.
      if (arguments.containsKey("shouldShowSsoInputForm") != that.arguments.containsKey("shouldShowSsoInputForm")) {
        return false;
      }
      if (getShouldShowSsoInputForm() != that.getShouldShowSsoInputForm()) {
        return false;
      }
      if (arguments.containsKey("shouldShowMfaErrorToast") != that.arguments.containsKey("shouldShowMfaErrorToast")) {
        return false;
      }
      if (getShouldShowMfaErrorToast() != that.getShouldShowMfaErrorToast()) {
        return false;
      }
      if (arguments.containsKey("isAffirmativeConsentGiven") != that.arguments.containsKey("isAffirmativeConsentGiven")) {
        return false;
      }
      if (getIsAffirmativeConsentGiven() != that.getIsAffirmativeConsentGiven()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the flags and the action id with multiplier 31; with all three flags false the sum
      // runs 1, 31, 961, 29791, then 29791 × 31 plus the action id.
      result = 31 * result + (getShouldShowSsoInputForm() ? 1 : 0);
      result = 31 * result + (getShouldShowMfaErrorToast() ? 1 : 0);
      result = 31 * result + (getIsAffirmativeConsentGiven() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and all three flag values, which is useful when checking which
      // arguments a navigation carried.
      return "ActionSsoSelectFlowFragmentToLoginFragment(actionId=" + getActionId() + "){" +
          "shouldShowSsoInputForm=" + getShouldShowSsoInputForm() +
          ", shouldShowMfaErrorToast=" + getShouldShowMfaErrorToast() +
          ", isAffirmativeConsentGiven=" + getIsAffirmativeConsentGiven() +
          "}";
    }
  }
}
