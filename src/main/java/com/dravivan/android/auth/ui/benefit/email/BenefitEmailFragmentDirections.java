/*
 * Builds the navigation directions that leave the benefit email screen. The confirmation action
 * carries one required email string, held in a HashMap until getArguments copies it into a Bundle
 * under the key "email". The global value prop action is delegated to AuthGraphDirections. The
 * confirmation action's equals and hashCode are based on the email and the action id.
 */
package com.dravivan.android.auth.ui.benefit.email;

import android.os.Bundle;

import com.dravivan.android.R;

import java.util.HashMap;

import com.dravivan.android.auth.AuthGraphDirections;
import androidx.navigation.NavDirections;

public class BenefitEmailFragmentDirections {
  private BenefitEmailFragmentDirections() {
  }

  public static ActionBenefitEmailFragmentToBenefitConfirmationFragment actionBenefitEmailFragmentToBenefitConfirmationFragment(
      String email) {
    return new ActionBenefitEmailFragmentToBenefitConfirmationFragment(email);
  }

  public static NavDirections actionGlobalValuePropFragment() {
    return AuthGraphDirections.actionGlobalValuePropFragment();
  }

  public static class ActionBenefitEmailFragmentToBenefitConfirmationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBenefitEmailFragmentToBenefitConfirmationFragment(String email) {
      // Null is rejected here and in setEmail, so once built the map always holds a non-null
      // email.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    /**
     * Replaces the value under the same key and returns this so calls can be chained.
     */
    public ActionBenefitEmailFragmentToBenefitConfirmationFragment setEmail(String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts the key, so in practice the Bundle always carries the email.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_benefitEmailFragment_to_benefitConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBenefitEmailFragmentToBenefitConfirmationFragment that = (ActionBenefitEmailFragmentToBenefitConfirmationFragment) object;
      // Checks key presence, then email values, then action ids; two actions holding equal email
      // strings are equal because the action id is fixed.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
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
      // Starting from 1, an email hashing to h gives 31 * (31 + h) + actionId, which is 961 + 31h
      // + actionId, built from the same fields equals compares.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBenefitEmailFragmentToBenefitConfirmationFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
