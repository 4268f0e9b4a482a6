/*
 * Builds the navigation actions that lead away from the login screen, as NavDirections objects.
 * Actions without arguments wrap a fixed action id in ActionOnlyNavDirections, and the value-prop
 * action is forwarded to AuthGraphDirections. The three nested action classes keep their arguments
 * in a HashMap. That map is filled by a private constructor and by chained setters, and it is
 * copied into a new Bundle each time getArguments is called. Required arguments are checked for
 * null both when the action is built and when a setter is called, so a null fails at the call
 * site. Equality and hashing cover the argument keys, their values and the action id.
 */
package com.dravivan.android.auth.ui.login;

import android.os.Bundle;
import android.os.Parcelable;

import com.dravivan.android.R;
import com.dravivan.android.auth.mfa.MfaResult;
import com.dravivan.android.core.interfaces.settings.SettingsDestination;
import com.dravivan.android.main.BottomTabPage;

import java.io.Serializable;
import java.util.HashMap;

import com.dravivan.android.auth.AuthGraphDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

public class LoginFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private LoginFragmentDirections() {
  }

  /**
   * Delegates to AuthGraphDirections, so this global action is defined there rather than in this
   * class.
   */
  public static NavDirections actionGlobalValuePropFragment() {
    return AuthGraphDirections.actionGlobalValuePropFragment();
  }

  /**
   * All three arguments are required. A null email or settingsDestination throws
   * IllegalArgumentException, while layoutId is an int and cannot be null.
   */
  public static ActionLoginFragmentToForgotPassword actionLoginFragmentToForgotPassword(
      int layoutId, String email, SettingsDestination settingsDestination) {
    return new ActionLoginFragmentToForgotPassword(layoutId, email, settingsDestination);
  }

  /**
   * The returned object carries only the action id, with no arguments.
   */
  public static NavDirections actionLoginFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_mainActivity);
  }

  /**
   * mfaResult must be non-null. newEmail may be null and is still stored under its key.
   */
  public static ActionLoginFragmentToMfaFragment actionLoginFragmentToMfaFragment(
      MfaResult mfaResult, String newEmail) {
    return new ActionLoginFragmentToMfaFragment(mfaResult, newEmail);
  }

  public static NavDirections actionLoginFragmentToReasonFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_reasonFragment);
  }

  /**
   * Takes no parameters because both sign-up arguments are optional; set them with
   * setIsAffirmativeConsentGiven and setInitialTabPage before navigating.
   */
  public static ActionLoginFragmentToSignUpFragment actionLoginFragmentToSignUpFragment() {
    return new ActionLoginFragmentToSignUpFragment();
  }

  public static NavDirections actionLoginFragmentToSsoSelectFlowFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_ssoSelectFlowFragment);
  }

  /**
   * The constructor puts all three keys, and no method removes one, so every instance has
   * layoutId, email and settingsDestination present.
   */
  public static class ActionLoginFragmentToForgotPassword implements NavDirections {
    /**
     * Maps each argument name to its boxed value; the keys are the same names that getArguments
     * writes into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToForgotPassword(int layoutId, String email,
        SettingsDestination settingsDestination) {
      // layoutId is boxed to Integer here, and getLayoutId and getArguments unbox it again.
      arguments.put("layoutId", layoutId);
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
      if (settingsDestination == null) {
        throw new IllegalArgumentException("Argument \"settingsDestination\" is marked as non-null but was passed a null value.");
      }
      arguments.put("settingsDestination", settingsDestination);
    }

    /**
     * Each setter returns this so calls chain, e.g. actionLoginFragmentToForgotPassword(id, "a@b",
     * dest).setEmail("c@d") leaves the email as "c@d".
     */
    public ActionLoginFragmentToForgotPassword setLayoutId(int layoutId) {
      this.arguments.put("layoutId", layoutId);
      return this;
    }

    /**
     * Repeats the constructor's null check so the non-null rule still holds after construction.
     */
    public ActionLoginFragmentToForgotPassword setEmail(String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    public ActionLoginFragmentToForgotPassword setSettingsDestination(
        SettingsDestination settingsDestination) {
      if (settingsDestination == null) {
        throw new IllegalArgumentException("Argument \"settingsDestination\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingsDestination", settingsDestination);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_forgotPassword;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so putting into or removing from it does not change
      // this object's map.
      Bundle __outArguments = new Bundle();
      // For this action the containsKey guards always pass, because the constructor stores every
      // key.
      if (arguments.containsKey("layoutId")) {
        int layoutId = (int) arguments.get("layoutId");
        __outArguments.putInt("layoutId", layoutId);
      }
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __outArguments.putString("email", email);
      }
      if (arguments.containsKey("settingsDestination")) {
        SettingsDestination settingsDestination = (SettingsDestination) arguments.get("settingsDestination");
        // The type test runs on the declared class at run time. A Parcelable type is written with
        // putParcelable; otherwise a Serializable type, which every Java enum is, is written with
        // putSerializable. A type that is neither throws UnsupportedOperationException. The null
        // part of the test is never reached here, because the constructor and setter refuse null.
        if (Parcelable.class.isAssignableFrom(SettingsDestination.class) || settingsDestination == null) {
          __outArguments.putParcelable("settingsDestination", Parcelable.class.cast(settingsDestination));
        } else if (Serializable.class.isAssignableFrom(SettingsDestination.class)) {
          __outArguments.putSerializable("settingsDestination", Serializable.class.cast(settingsDestination));
        } else {
          throw new UnsupportedOperationException(SettingsDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    /**
     * Needs no missing-key check, because the constructor always stores layoutId.
     */
    public int getLayoutId() {
      return (int) arguments.get("layoutId");
    }

    public String getEmail() {
      return (String) arguments.get("email");
    }

    public SettingsDestination getSettingsDestination() {
      return (SettingsDestination) arguments.get("settingsDestination");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLoginFragmentToForgotPassword that = (ActionLoginFragmentToForgotPassword) object;
      // Each argument is compared first on whether its key is present, then on its value, and last
      // the action id is compared; the two actions are equal only if every check passes.
      if (arguments.containsKey("layoutId") != that.arguments.containsKey("layoutId")) {
        return false;
      }
      if (getLayoutId() != that.getLayoutId()) {
        return false;
      }
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      // Null-aware comparison: two null emails count as equal, but one null and one non-null do
      // not.
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("settingsDestination") != that.arguments.containsKey("settingsDestination")) {
        return false;
      }
      if (getSettingsDestination() != null ? !getSettingsDestination().equals(that.getSettingsDestination()) : that.getSettingsDestination() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the fields in the same order that equals compares them, as result*31 + hash, so
      // equal actions hash alike. For example, layoutId 5 gives 31*1+5 = 36 before email is added.
      int result = 1;
      result = 31 * result + getLayoutId();
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getSettingsDestination() != null ? getSettingsDestination().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToForgotPassword(actionId=" + getActionId() + "){layoutId=" + getLayoutId() + ", email=" + getEmail() + ", settingsDestination=" + getSettingsDestination() + "}";
    }
  }

  /**
   * mfaResult is required. newEmail is optional but always stored, even when it is null.
   */
  public static class ActionLoginFragmentToMfaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToMfaFragment(MfaResult mfaResult, String newEmail) {
      if (mfaResult == null) {
        throw new IllegalArgumentException("Argument \"mfaResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mfaResult", mfaResult);
      // Put even when null, so the key always exists and getArguments writes a null string instead
      // of leaving the key out.
      this.arguments.put("newEmail", newEmail);
    }

    public ActionLoginFragmentToMfaFragment setMfaResult(MfaResult mfaResult) {
      if (mfaResult == null) {
        throw new IllegalArgumentException("Argument \"mfaResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mfaResult", mfaResult);
      return this;
    }

    /**
     * There is no null check because null is a valid value for newEmail.
     */
    public ActionLoginFragmentToMfaFragment setNewEmail(String newEmail) {
      this.arguments.put("newEmail", newEmail);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_mfaFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("mfaResult")) {
        MfaResult mfaResult = (MfaResult) arguments.get("mfaResult");
        // This is the same Parcelable, Serializable or throw choice as in the forgot-password
        // action, applied to MfaResult.
        if (Parcelable.class.isAssignableFrom(MfaResult.class) || mfaResult == null) {
          __outArguments.putParcelable("mfaResult", Parcelable.class.cast(mfaResult));
        } else if (Serializable.class.isAssignableFrom(MfaResult.class)) {
          __outArguments.putSerializable("mfaResult", Serializable.class.cast(mfaResult));
        } else {
          throw new UnsupportedOperationException(MfaResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("newEmail")) {
        String newEmail = (String) arguments.get("newEmail");
        __outArguments.putString("newEmail", newEmail);
      }
      return __outArguments;
    }

    public MfaResult getMfaResult() {
      return (MfaResult) arguments.get("mfaResult");
    }

    public String getNewEmail() {
      return (String) arguments.get("newEmail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLoginFragmentToMfaFragment that = (ActionLoginFragmentToMfaFragment) object;
      // Key presence is compared before the value, matching the pattern of the other actions.
      if (arguments.containsKey("mfaResult") != that.arguments.containsKey("mfaResult")) {
        return false;
      }
      if (getMfaResult() != null ? !getMfaResult().equals(that.getMfaResult()) : that.getMfaResult() != null) {
        return false;
      }
      if (arguments.containsKey("newEmail") != that.arguments.containsKey("newEmail")) {
        return false;
      }
      if (getNewEmail() != null ? !getNewEmail().equals(that.getNewEmail()) : that.getNewEmail() != null) {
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
      // Hashes mfaResult, newEmail and the action id in equals order, with 0 for a null value.
      result = 31 * result + (getMfaResult() != null ? getMfaResult().hashCode() : 0);
      result = 31 * result + (getNewEmail() != null ? getNewEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToMfaFragment(actionId=" + getActionId() + "){mfaResult=" + getMfaResult() + ", newEmail=" + getNewEmail() + "}";
    }
  }

  /**
   * Both arguments start absent from the map; their defaults are supplied only when getArguments
   * builds the Bundle.
   */
  public static class ActionLoginFragmentToSignUpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToSignUpFragment() {
    }

    public ActionLoginFragmentToSignUpFragment setIsAffirmativeConsentGiven(
        boolean isAffirmativeConsentGiven) {
      // Stored as a boxed Boolean, which getArguments casts back to boolean.
      this.arguments.put("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
      return this;
    }

    /**
     * There is no null check, so a null tab page can be stored explicitly.
     */
    public ActionLoginFragmentToSignUpFragment setInitialTabPage(BottomTabPage initialTabPage) {
      this.arguments.put("initialTabPage", initialTabPage);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_signUpFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // When consent was never set, the Bundle still gets false, so the key is always present.
      if (arguments.containsKey("isAffirmativeConsentGiven")) {
        boolean isAffirmativeConsentGiven = (boolean) arguments.get("isAffirmativeConsentGiven");
        __outArguments.putBoolean("isAffirmativeConsentGiven", isAffirmativeConsentGiven);
      } else {
        __outArguments.putBoolean("isAffirmativeConsentGiven", false);
      }
      if (arguments.containsKey("initialTabPage")) {
        BottomTabPage initialTabPage = (BottomTabPage) arguments.get("initialTabPage");
        // An explicitly set null tab page passes this test and is written with putParcelable as
        // null.
        if (Parcelable.class.isAssignableFrom(BottomTabPage.class) || initialTabPage == null) {
          __outArguments.putParcelable("initialTabPage", Parcelable.class.cast(initialTabPage));
        } else if (Serializable.class.isAssignableFrom(BottomTabPage.class)) {
          __outArguments.putSerializable("initialTabPage", Serializable.class.cast(initialTabPage));
        } else {
          throw new UnsupportedOperationException(BottomTabPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the tab page was never set, a null is written under initialTabPage so the key still
        // exists in the Bundle.
        __outArguments.putSerializable("initialTabPage", null);
      }
      return __outArguments;
    }

    /**
     * Like getArguments, this returns false when the value was never set.
     */
    public boolean getIsAffirmativeConsentGiven() {
      // Boolean.TRUE.equals also handles a missing key, whose value is null, without unboxing it.
      return Boolean.TRUE.equals(arguments.get("isAffirmativeConsentGiven"));
    }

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
      ActionLoginFragmentToSignUpFragment that = (ActionLoginFragmentToSignUpFragment) object;
      // Key presence matters here. An action with consent set explicitly to false is not equal to
      // one where consent was never set, although both getters return false.
      if (arguments.containsKey("isAffirmativeConsentGiven") != that.arguments.containsKey("isAffirmativeConsentGiven")) {
        return false;
      }
      if (getIsAffirmativeConsentGiven() != that.getIsAffirmativeConsentGiven()) {
        return false;
      }
      if (arguments.containsKey("initialTabPage") != that.arguments.containsKey("initialTabPage")) {
        return false;
      }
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
      // Booleans hash as 1 or 0, so a missing key and an explicit false give the same hash, while
      // equals still tells them apart.
      result = 31 * result + (getIsAffirmativeConsentGiven() ? 1 : 0);
      result = 31 * result + (getInitialTabPage() != null ? getInitialTabPage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToSignUpFragment(actionId=" + getActionId() + "){isAffirmativeConsentGiven=" + getIsAffirmativeConsentGiven() + ", initialTabPage=" + getInitialTabPage() + "}";
    }
  }
}
