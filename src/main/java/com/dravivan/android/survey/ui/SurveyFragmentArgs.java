/*
 * Reads, holds and writes the survey screen's three arguments. fromBundle checks each key in turn
 * and throws on the first one that is missing or null, storing the values in a map keyed by
 * argument name. The getters cast values from that map. toBundle writes them back as Parcelable or
 * Serializable. equals uses the map, while hashCode and toString use the getters.
 */
package com.dravivan.android.survey.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dravivan.android.memberoutcomes.data.domain.Metric;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the survey screen, in the form Safe Args generates: surveyId, surveyType and
 * assessmentMetric, all required and non-null (the keys the profile directions put and
 * SurveyState reads).
 */
public class SurveyFragmentArgs implements NavArgs {
    /**
     * The map is raw and keyed by argument name. The constructor is private, so fromBundle is the
     * only way to fill it, and each of its puts stores a non-null value.
     */
    private final HashMap arguments = new HashMap();

    private SurveyFragmentArgs() {
    }

    public static SurveyFragmentArgs fromBundle(Bundle bundle) {
        SurveyFragmentArgs __result = new SurveyFragmentArgs();
        // The class loader is set before reading so that app classes such as SurveyType and Metric
        // can be unmarshalled from the bundle.
        bundle.setClassLoader(SurveyFragmentArgs.class.getClassLoader());
        // Checks run in order: surveyId, then surveyType, then assessmentMetric. For example, a
        // bundle with surveyId but no surveyType throws for surveyType, and the metric is never
        // checked.
        if (!bundle.containsKey("surveyId")) {
            throw new IllegalArgumentException("Required argument \"surveyId\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getString returns null when the value stored under the key is not a String, so a
        // present key can still reach the null check below.
        String surveyId = bundle.getString("surveyId");
        if (surveyId == null) {
            throw new IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("surveyId", surveyId);
        if (!bundle.containsKey("surveyType")) {
            throw new IllegalArgumentException("Required argument \"surveyType\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the value. A Java enum is Serializable, so an enum passes.
        if (!Parcelable.class.isAssignableFrom(SurveyType.class) && !Serializable.class.isAssignableFrom(SurveyType.class)) {
            throw new UnsupportedOperationException(SurveyType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The cast throws ClassCastException if the stored value has another type.
        SurveyType surveyType = (SurveyType) bundle.get("surveyType");
        if (surveyType == null) {
            throw new IllegalArgumentException("Argument \"surveyType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("surveyType", surveyType);
        if (!bundle.containsKey("assessmentMetric")) {
            throw new IllegalArgumentException("Required argument \"assessmentMetric\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Metric.class) && !Serializable.class.isAssignableFrom(Metric.class)) {
            throw new UnsupportedOperationException(Metric.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The null and cast rules are the same as for surveyType.
        Metric assessmentMetric = (Metric) bundle.get("assessmentMetric");
        if (assessmentMetric == null) {
            throw new IllegalArgumentException("Argument \"assessmentMetric\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("assessmentMetric", assessmentMetric);
        return __result;
    }

    /**
     * The getters cast without checking. fromBundle stored values of these exact types, so the
     * casts hold.
     */
    public String getSurveyId() {
        return (String) arguments.get("surveyId");
    }

    public SurveyType getSurveyType() {
        return (SurveyType) arguments.get("surveyType");
    }

    public Metric getAssessmentMetric() {
        return (Metric) arguments.get("assessmentMetric");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        __result.putString("surveyId", getSurveyId());
        SurveyType surveyType = getSurveyType();
        // Parcelable classes go to putParcelable, and so does a null value, because casting null
        // succeeds. Any other class, such as an enum, goes to putSerializable.
        if (Parcelable.class.isAssignableFrom(SurveyType.class) || surveyType == null) {
            __result.putParcelable("surveyType", Parcelable.class.cast(surveyType));
        } else {
            __result.putSerializable("surveyType", Serializable.class.cast(surveyType));
        }
        Metric assessmentMetric = getAssessmentMetric();
        if (Parcelable.class.isAssignableFrom(Metric.class) || assessmentMetric == null) {
            __result.putParcelable("assessmentMetric", Parcelable.class.cast(assessmentMetric));
        } else {
            __result.putSerializable("assessmentMetric", Serializable.class.cast(assessmentMetric));
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        // Equality compares the maps, so two instances read from bundles with equal values are
        // equal. The getClass check makes a subclass unequal.
        return arguments.equals(((SurveyFragmentArgs) object).arguments);
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash combines the three values in a fixed order with factor 31, counting null as 0.
        // Equal maps give equal getter values, so the hash agrees with equals.
        result = 31 * result + (getSurveyId() != null ? getSurveyId().hashCode() : 0);
        result = 31 * result + (getSurveyType() != null ? getSurveyType().hashCode() : 0);
        result = 31 * result + (getAssessmentMetric() != null ? getAssessmentMetric().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SurveyFragmentArgs{surveyId=" + getSurveyId() + ", surveyType=" + getSurveyType()
                + ", assessmentMetric=" + getAssessmentMetric() + "}";
    }
}
