/*
 * Builds navigation requests leaving the affirmative consent welcome screen: one forwarded global
 * action plus two typed actions, one to deferred sign-up and one to login. A caller takes an
 * action from a static factory, chains setters that record arguments in a per-instance map, and
 * hands the object to the navigation controller, which reads getActionId and getArguments.
 * getArguments fills in a default for every argument that was not set, so the destination receives
 * each of its keys. equals, hashCode and toString read the same map through the getters, so two
 * actions match only when the same arguments were set to equal values.
 */
package com.dravivan.android.auth.ui.affirmativeconsent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dravivan.android.R;
import com.dravivan.android.main.BottomTabPage;

import java.io.Serializable;
import java.util.HashMap;

import com.dravivan.android.auth.AuthGraphDirections;
import androidx.navigation.NavDirections;

public class AffirmativeConsentWelcomeFragmentDirections {
  /**
   * Private, so the class only holds static factories and is never instantiated.
   */
  private AffirmativeConsentWelcomeFragmentDirections() {
  }

  /**
   * Delegates to the shared global action, so the event type and id are whatever AuthGraphDirections
   * returns.
   */
  public static NavDirections actionGlobalValuePropFragment() {
    return AuthGraphDirections.actionGlobalValuePropFragment();
  }

  /**
   * Starts with no arguments set; the 0 passed in only selects the public constructor and is
   * discarded.
   */
  public static ActionAffirmativeConsentFragmentToDeferredSignUpFragment actionAffirmativeConsentFragmentToDeferredSignUpFragment(
      ) {
    return new ActionAffirmativeConsentFragmentToDeferredSignUpFragment(0);
  }

  public static ActionAffirmativeConsentFragmentToLoginFragment actionAffirmativeConsentFragmentToLoginFragment(
      ) {
    return new ActionAffirmativeConsentFragmentToLoginFragment(0);
  }

  public static class ActionAffirmativeConsentFragmentToDeferredSignUpFragment implements NavDirections {
    /**
     * Maps each argument name, which is also its Bundle key, to the value a setter stored. A key
     * stays absent until its setter runs, and getArguments uses that absence to choose the
     * default.
     */
    private final HashMap arguments = new HashMap();

    private ActionAffirmativeConsentFragmentToDeferredSignUpFragment() {
    }

    public ActionAffirmativeConsentFragmentToDeferredSignUpFragment(int ignored) {
      this();
    }

    public ActionAffirmativeConsentFragmentToDeferredSignUpFragment setIsAffirmativeConsentGiven(
        boolean isAffirmativeConsentGiven) {
      // The value is autoboxed to Boolean; calling the setter again overwrites the earlier value.
      this.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
      return this;
    }

    public ActionAffirmativeConsentFragmentToDeferredSignUpFragment setInitialTabPage(
        @Nullable BottomTabPage initialTabPage) {
      // A null is stored as a real entry, so containsKey is true and getArguments takes the
      // explicit branch rather than the default.
      this.arguments.put("initialTabPage", initialTabPage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset value means true here, so a caller that never calls setIsAffirmativeConsentGiven
      // still sends true.
      if (arguments.containsKey("isAffirmativeConsentGiven")) {
        boolean isAffirmativeConsentGiven = (boolean) arguments.get("isAffirmativeConsentGiven");
        __result.putBoolean("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
      } else {
        __result.putBoolean("isAffirmativeConsentGiven", true);
      }
      if (arguments.containsKey("initialTabPage")) {
        BottomTabPage initialTabPage = (BottomTabPage) arguments.get("initialTabPage");
        // The type test runs at runtime on the declared class. A Parcelable type, or any null
        // value, goes through putParcelable. Otherwise a Serializable type, which includes every
        // enum, goes through putSerializable. For example, setInitialTabPage(null) reaches
        // putParcelable with null.
        if (Parcelable.class.isAssignableFrom(BottomTabPage.class) || initialTabPage == null) {
          __result.putParcelable("initialTabPage", Parcelable.class.cast(initialTabPage));
        } else if (Serializable.class.isAssignableFrom(BottomTabPage.class)) {
          __result.putSerializable("initialTabPage", Serializable.class.cast(initialTabPage));
        } else {
          // Reached only for a non-null value whose class is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(BottomTabPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when no tab page was set: the key is present, with a null value.
        __result.putSerializable("initialTabPage", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_affirmativeConsentFragment_to_deferredSignUpFragment;
    }

    /**
     * Returns only what a setter stored; the defaults applied in getArguments are not used here.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsAffirmativeConsentGiven() {
      return (boolean) arguments.get("isAffirmativeConsentGiven");
    }

    @SuppressWarnings("unchecked")
    public BottomTabPage getInitialTabPage() {
      return (BottomTabPage) arguments.get("initialTabPage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAffirmativeConsentFragmentToDeferredSignUpFragment that = (ActionAffirmativeConsentFragmentToDeferredSignUpFragment) object;
      // Key presence is compared before the values. An action with consent set explicitly to true
      // is therefore unequal to one that relies on the true default.
      if (arguments.containsKey("isAffirmativeConsentGiven") != that.arguments.containsKey("isAffirmativeConsentGiven")) {
        return false;
      }
      if (getIsAffirmativeConsentGiven() != that.getIsAffirmativeConsentGiven()) {
        return false;
      }
      if (arguments.containsKey("initialTabPage") != that.arguments.containsKey("initialTabPage")) {
        return false;
      }
      // Null-safe comparison: two null tab pages count as equal, and equals is only called on a
      // non-null left side.
      if (getInitialTabPage() != null ? !getInitialTabPage().equals(that.getInitialTabPage()) : that.getInitialTabPage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses a 31-multiplier fold. With consent true and no tab page, the result goes 31*1+1 = 32,
      // then 31*32+0 = 992, then 31*992 + actionId = 30752 + actionId.
      result = 31 * result + (getIsAffirmativeConsentGiven() ? 1 : 0);
      result = 31 * result + (getInitialTabPage() != null ? getInitialTabPage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAffirmativeConsentFragmentToDeferredSignUpFragment(actionId=" + getActionId() + "){"
          + "isAffirmativeConsentGiven=" + getIsAffirmativeConsentGiven()
          + ", initialTabPage=" + getInitialTabPage()
          + "}";
    }
  }

  /**
   * Follows the same pattern as the sign-up action, but with three boolean arguments and no
   * Parcelable or Serializable handling.
   */
  public static class ActionAffirmativeConsentFragmentToLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAffirmativeConsentFragmentToLoginFragment() {
    }

    public ActionAffirmativeConsentFragmentToLoginFragment(int ignored) {
      this();
    }

    public ActionAffirmativeConsentFragmentToLoginFragment setIsAffirmativeConsentGiven(
        boolean isAffirmativeConsentGiven) {
      this.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
      return this;
    }

    public ActionAffirmativeConsentFragmentToLoginFragment setShouldShowSsoInputForm(
        boolean shouldShowSsoInputForm) {
      this.arguments.put("shouldShowSsoInputForm", shouldShowSsoInputForm);
      return this;
    }

    public ActionAffirmativeConsentFragmentToLoginFragment setShouldShowMfaErrorToast(
        boolean shouldShowMfaErrorToast) {
      this.arguments.put("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isAffirmativeConsentGiven")) {
        boolean isAffirmativeConsentGiven = (boolean) arguments.get("isAffirmativeConsentGiven");
        __result.putBoolean("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
      } else {
        // Unset consent defaults to true, while the two display flags below default to false.
        __result.putBoolean("isAffirmativeConsentGiven", true);
      }
      if (arguments.containsKey("shouldShowSsoInputForm")) {
        boolean shouldShowSsoInputForm = (boolean) arguments.get("shouldShowSsoInputForm");
        __result.putBoolean("shouldShowSsoInputForm", shouldShowSsoInputForm);
      } else {
        __result.putBoolean("shouldShowSsoInputForm", false);
      }
      if (arguments.containsKey("shouldShowMfaErrorToast")) {
        boolean shouldShowMfaErrorToast = (boolean) arguments.get("shouldShowMfaErrorToast");
        __result.putBoolean("shouldShowMfaErrorToast", shouldShowMfaErrorToast);
      } else {
        __result.putBoolean("shouldShowMfaErrorToast", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_affirmativeConsentFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAffirmativeConsentGiven() {
      return (boolean) arguments.get("isAffirmativeConsentGiven");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowSsoInputForm() {
      return (boolean) arguments.get("shouldShowSsoInputForm");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowMfaErrorToast() {
      return (boolean) arguments.get("shouldShowMfaErrorToast");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAffirmativeConsentFragmentToLoginFragment that = (ActionAffirmativeConsentFragmentToLoginFragment) object;
      // Applies the same presence-then-value check as the sign-up action to each of the three
      // flags.
      if (arguments.containsKey("isAffirmativeConsentGiven") != that.arguments.containsKey("isAffirmativeConsentGiven")) {
        return false;
      }
      if (getIsAffirmativeConsentGiven() != that.getIsAffirmativeConsentGiven()) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With true, false, false, the result goes 32, then 992, then 30752, and finally 31*30752 +
      // actionId = 953312 + actionId.
      result = 31 * result + (getIsAffirmativeConsentGiven() ? 1 : 0);
      result = 31 * result + (getShouldShowSsoInputForm() ? 1 : 0);
      result = 31 * result + (getShouldShowMfaErrorToast() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAffirmativeConsentFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "isAffirmativeConsentGiven=" + getIsAffirmativeConsentGiven()
          + ", shouldShowSsoInputForm=" + getShouldShowSsoInputForm()
          + ", shouldShowMfaErrorToast=" + getShouldShowMfaErrorToast()
          + "}";
    }
  }
}
