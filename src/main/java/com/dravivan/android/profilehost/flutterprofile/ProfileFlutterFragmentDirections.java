/*
 * Builds the NavDirections values for the actions that leave the profile Flutter fragment: a plain
 * action to the referrals fragment, the global web-view action, and two actions with arguments,
 * toward the settings host activity and the survey fragment. Each argument action keeps its values
 * in a HashMap keyed by argument name, rejects null for required arguments both on construction
 * and in its chaining setters, and turns the map into a fresh Bundle in getArguments. equals and
 * hashCode cover every argument plus the action id, so two actions holding the same values compare
 * equal.
 */
package com.dravivan.android.profilehost.flutterprofile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dravivan.android.R;
import com.dravivan.android.core.common.web.WebPage;
import com.dravivan.android.core.interfaces.settings.SettingsRedirection;
import com.dravivan.android.memberoutcomes.data.domain.Metric;
import com.dravivan.android.survey.ui.SurveyType;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.GlobalDirections.ActionGlobalToWebView;

public class ProfileFlutterFragmentDirections {
  /**
   * The private constructor blocks instances; the class is used only through its static factory
   * methods and nested action types.
   */
  private ProfileFlutterFragmentDirections() {
  }

  public static NavDirections actionProfileFlutterFragmentToReferralsFragment() {
    // This action carries no arguments, so only the action id is wrapped.
    return new ActionOnlyNavDirections(R.id.action_profileFlutterFragment_to_referralsFragment);
  }

  public static ActionProfileFlutterFragmentToSettingsHostActivity actionProfileFlutterFragmentToSettingsHostActivity(
      @NonNull SettingsRedirection settingsRedirection, String deepLinkCommand,
      String newEmail, String myDataTab) {
    // Only settingsRedirection is checked for null; the three strings may be null and are still
    // stored under their keys.
    return new ActionProfileFlutterFragmentToSettingsHostActivity(settingsRedirection, deepLinkCommand, newEmail, myDataTab);
  }

  public static ActionGlobalToWebView actionGlobalToWebView(@NonNull WebPage source) {
    // Returns the shared global web-view action type, built from the given WebPage source.
    return new ActionGlobalToWebView(source);
  }

  public static ActionProfileFlutterFragmentToSurveyFragment actionProfileFlutterFragmentToSurveyFragment(
      @NonNull String surveyId, @NonNull SurveyType surveyType, @NonNull Metric assessmentMetric) {
    // Every argument is required; a null one makes the constructor throw IllegalArgumentException.
    return new ActionProfileFlutterFragmentToSurveyFragment(surveyId, surveyType, assessmentMetric);
  }

  public static class ActionProfileFlutterFragmentToSettingsHostActivity implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor writes all four keys and nothing
     * removes them, so every containsKey check below is true for instances of this class.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileFlutterFragmentToSettingsHostActivity(@NonNull SettingsRedirection settingsRedirection,
        String deepLinkCommand, String newEmail, String myDataTab) {
      // The @NonNull annotation does not stop a Java caller passing null, so the constructor
      // checks at run time and throws before storing anything.
      if (settingsRedirection == null) {
        throw new IllegalArgumentException("Argument \"settingsRedirection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingsRedirection", settingsRedirection);
      this.arguments.put("deepLinkCommand", deepLinkCommand);
      this.arguments.put("newEmail", newEmail);
      this.arguments.put("myDataTab", myDataTab);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFlutterFragmentToSettingsHostActivity setSettingsRedirection(
        @NonNull SettingsRedirection settingsRedirection) {
      // Same check as the constructor, so the required value can be replaced but never cleared.
      if (settingsRedirection == null) {
        throw new IllegalArgumentException("Argument \"settingsRedirection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingsRedirection", settingsRedirection);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFlutterFragmentToSettingsHostActivity setDeepLinkCommand(
        String deepLinkCommand) {
      // Null is accepted and overwrites the earlier value; the Bundle then carries a null string
      // under this key.
      this.arguments.put("deepLinkCommand", deepLinkCommand);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFlutterFragmentToSettingsHostActivity setNewEmail(String newEmail) {
      this.arguments.put("newEmail", newEmail);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFlutterFragmentToSettingsHostActivity setMyDataTab(
        String myDataTab) {
      this.arguments.put("myDataTab", myDataTab);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on every call, so later setter calls do not reach a Bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("settingsRedirection")) {
        SettingsRedirection settingsRedirection = (SettingsRedirection) arguments.get("settingsRedirection");
        // The branch depends on the declared type, not the value: if SettingsRedirection
        // implements Parcelable the value is put as a Parcelable, otherwise as a Serializable. A
        // null value always takes the first branch and is stored as a null Parcelable. For
        // example, an enum that is not Parcelable is still Serializable and goes through
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(SettingsRedirection.class) || settingsRedirection == null) {
          __result.putParcelable("settingsRedirection", Parcelable.class.cast(settingsRedirection));
        } else if (Serializable.class.isAssignableFrom(SettingsRedirection.class)) {
          __result.putSerializable("settingsRedirection", Serializable.class.cast(settingsRedirection));
        } else {
          // Reached only when SettingsRedirection is neither Parcelable nor Serializable, in which
          // case every call with a non-null value fails the same way.
          throw new UnsupportedOperationException(SettingsRedirection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("deepLinkCommand")) {
        String deepLinkCommand = (String) arguments.get("deepLinkCommand");
        // putString stores null too, so the key is present even when no command was set.
        __result.putString("deepLinkCommand", deepLinkCommand);
      }
      if (arguments.containsKey("newEmail")) {
        String newEmail = (String) arguments.get("newEmail");
        __result.putString("newEmail", newEmail);
      }
      if (arguments.containsKey("myDataTab")) {
        String myDataTab = (String) arguments.get("myDataTab");
        __result.putString("myDataTab", myDataTab);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant id of the graph action toward the settings host activity; equals and hashCode
      // both fold it in.
      return R.id.action_profileFlutterFragment_to_settingsHostActivity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SettingsRedirection getSettingsRedirection() {
      // Unchecked cast from the raw map; the value is never null, since the constructor and setter
      // reject null.
      return (SettingsRedirection) arguments.get("settingsRedirection");
    }

    @SuppressWarnings("unchecked")
    public String getDeepLinkCommand() {
      return (String) arguments.get("deepLinkCommand");
    }

    @SuppressWarnings("unchecked")
    public String getNewEmail() {
      return (String) arguments.get("newEmail");
    }

    @SuppressWarnings("unchecked")
    public String getMyDataTab() {
      return (String) arguments.get("myDataTab");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFlutterFragmentToSettingsHostActivity that = (ActionProfileFlutterFragmentToSettingsHostActivity) object;
      // Presence is compared before value, so a missing key and a key mapped to null would differ;
      // with all four keys always written, only the values decide here.
      if (arguments.containsKey("settingsRedirection") != that.arguments.containsKey("settingsRedirection")) {
        return false;
      }
      // Null-aware comparison: two nulls match, a null and a non-null do not, otherwise the
      // value's own equals decides.
      if (getSettingsRedirection() != null ? !getSettingsRedirection().equals(that.getSettingsRedirection()) : that.getSettingsRedirection() != null) {
        return false;
      }
      if (arguments.containsKey("deepLinkCommand") != that.arguments.containsKey("deepLinkCommand")) {
        return false;
      }
      if (getDeepLinkCommand() != null ? !getDeepLinkCommand().equals(that.getDeepLinkCommand()) : that.getDeepLinkCommand() != null) {
        return false;
      }
      if (arguments.containsKey("newEmail") != that.arguments.containsKey("newEmail")) {
        return false;
      }
      if (getNewEmail() != null ? !getNewEmail().equals(that.getNewEmail()) : that.getNewEmail() != null) {
        return false;
      }
      if (arguments.containsKey("myDataTab") != that.arguments.containsKey("myDataTab")) {
        return false;
      }
      if (getMyDataTab() != null ? !getMyDataTab().equals(that.getMyDataTab()) : that.getMyDataTab() != null) {
        return false;
      }
      // Both sides are the same class and return the same constant, so this never fails between
      // two such objects.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value with multiplier 31, counting null as 0, then adds the action id, so equal
      // objects give equal results. For example, with all three strings null and h the hash of
      // settingsRedirection, the steps give 31 + h, then multiply by 31 three times, then add the
      // action id: 31^4 × (31 + h) + actionId, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getSettingsRedirection() != null ? getSettingsRedirection().hashCode() : 0);
      result = 31 * result + (getDeepLinkCommand() != null ? getDeepLinkCommand().hashCode() : 0);
      result = 31 * result + (getNewEmail() != null ? getNewEmail().hashCode() : 0);
      result = 31 * result + (getMyDataTab() != null ? getMyDataTab().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id first, then each argument by name; null values print as null.
      return "ActionProfileFlutterFragmentToSettingsHostActivity(actionId=" + getActionId() + "){"
          + "settingsRedirection=" + getSettingsRedirection()
          + ", deepLinkCommand=" + getDeepLinkCommand()
          + ", newEmail=" + getNewEmail()
          + ", myDataTab=" + getMyDataTab()
          + "}";
    }
  }

  public static class ActionProfileFlutterFragmentToSurveyFragment implements NavDirections {
    /**
     * Same raw name-to-value map; the constructor fills all three keys.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileFlutterFragmentToSurveyFragment(@NonNull String surveyId,
        @NonNull SurveyType surveyType, @NonNull Metric assessmentMetric) {
      // Each argument is checked just before it is stored, so a null surveyType throws after
      // surveyId was put; the exception leaves the constructor, so no partly filled object is
      // returned.
      if (surveyId == null) {
        throw new IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("surveyId", surveyId);
      if (surveyType == null) {
        throw new IllegalArgumentException("Argument \"surveyType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("surveyType", surveyType);
      if (assessmentMetric == null) {
        throw new IllegalArgumentException("Argument \"assessmentMetric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assessmentMetric", assessmentMetric);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFlutterFragmentToSurveyFragment setSurveyId(@NonNull String surveyId) {
      // Same null rule as the constructor, which keeps every getter of this class non-null.
      if (surveyId == null) {
        throw new IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("surveyId", surveyId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFlutterFragmentToSurveyFragment setSurveyType(
        @NonNull SurveyType surveyType) {
      if (surveyType == null) {
        throw new IllegalArgumentException("Argument \"surveyType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("surveyType", surveyType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFlutterFragmentToSurveyFragment setAssessmentMetric(
        @NonNull Metric assessmentMetric) {
      if (assessmentMetric == null) {
        throw new IllegalArgumentException("Argument \"assessmentMetric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assessmentMetric", assessmentMetric);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("surveyId")) {
        String surveyId = (String) arguments.get("surveyId");
        __result.putString("surveyId", surveyId);
      }
      if (arguments.containsKey("surveyType")) {
        SurveyType surveyType = (SurveyType) arguments.get("surveyType");
        // Same declared-type rule as the settings action: Parcelable first, then Serializable,
        // otherwise an exception.
        if (Parcelable.class.isAssignableFrom(SurveyType.class) || surveyType == null) {
          __result.putParcelable("surveyType", Parcelable.class.cast(surveyType));
        } else if (Serializable.class.isAssignableFrom(SurveyType.class)) {
          __result.putSerializable("surveyType", Serializable.class.cast(surveyType));
        } else {
          throw new UnsupportedOperationException(SurveyType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("assessmentMetric")) {
        Metric assessmentMetric = (Metric) arguments.get("assessmentMetric");
        // Metric follows the same rule; if Metric were an enum without Parcelable, it would be
        // stored with putSerializable.
        if (Parcelable.class.isAssignableFrom(Metric.class) || assessmentMetric == null) {
          __result.putParcelable("assessmentMetric", Parcelable.class.cast(assessmentMetric));
        } else if (Serializable.class.isAssignableFrom(Metric.class)) {
          __result.putSerializable("assessmentMetric", Serializable.class.cast(assessmentMetric));
        } else {
          // Thrown only when Metric is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(Metric.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id of the graph action toward the survey fragment.
      return R.id.action_profileFlutterFragment_to_surveyFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSurveyId() {
      return (String) arguments.get("surveyId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SurveyType getSurveyType() {
      return (SurveyType) arguments.get("surveyType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Metric getAssessmentMetric() {
      return (Metric) arguments.get("assessmentMetric");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFlutterFragmentToSurveyFragment that = (ActionProfileFlutterFragmentToSurveyFragment) object;
      // Each key is always present, so these presence checks pass and the value comparisons
      // decide.
      if (arguments.containsKey("surveyId") != that.arguments.containsKey("surveyId")) {
        return false;
      }
      if (getSurveyId() != null ? !getSurveyId().equals(that.getSurveyId()) : that.getSurveyId() != null) {
        return false;
      }
      if (arguments.containsKey("surveyType") != that.arguments.containsKey("surveyType")) {
        return false;
      }
      if (getSurveyType() != null ? !getSurveyType().equals(that.getSurveyType()) : that.getSurveyType() != null) {
        return false;
      }
      if (arguments.containsKey("assessmentMetric") != that.arguments.containsKey("assessmentMetric")) {
        return false;
      }
      if (getAssessmentMetric() != null ? !getAssessmentMetric().equals(that.getAssessmentMetric()) : that.getAssessmentMetric() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the three values and the action id with multiplier 31; none can be null, so the
      // zero fallbacks are not taken. With hashes a, b and c the result is (((31 + a) × 31 + b) ×
      // 31 + c) × 31 + actionId.
      int result = 1;
      result = 31 * result + (getSurveyId() != null ? getSurveyId().hashCode() : 0);
      result = 31 * result + (getSurveyType() != null ? getSurveyType().hashCode() : 0);
      result = 31 * result + (getAssessmentMetric() != null ? getAssessmentMetric().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and then the three arguments in field order.
      return "ActionProfileFlutterFragmentToSurveyFragment(actionId=" + getActionId() + "){"
          + "surveyId=" + getSurveyId()
          + ", surveyType=" + getSurveyType()
          + ", assessmentMetric=" + getAssessmentMetric()
          + "}";
    }
  }
}
