/*
 * Holds the onboarding answers collected step by step: the last completed step, several text
 * answers, and a reminder time stored as an hour and a minute. The nested DAO interface reads
 * these records by id or all at once, deletes one, and exposes step methods with different inputs.
 * setStep2 takes a whole object, setStep3 one string, and setStep4 the two anchor strings plus the
 * reminder hour and minute.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import java.util.List;


public class ContextualOnboardingInput {

    public static final String CONTEXTUAL_ONBOARDING_INPUT_TABLE = "ContextualOnboardingInput";

    /**
     * A new object holds 0 in every int field and null in every string until a setter runs, so it
     * reads as id 0 with lastStepCompleted 0.
     */
    public int id;
    public int lastStepCompleted;
    public String duration;
    public String pastExperience;
    public String reason;
    public String anchorPeriod;
    public String anchorAction;
    /**
     * reminderHour and reminderMinute are plain ints, and their setters accept any int value
     * without limiting it to a clock range.
     */
    public int reminderHour;
    public int reminderMinute;

    public ContextualOnboardingInput() {}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLastStepCompleted() {
        return lastStepCompleted;
    }

    public void setLastStepCompleted(int lastStepCompleted) {
        this.lastStepCompleted = lastStepCompleted;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPastExperience() {
        return pastExperience;
    }

    public void setPastExperience(String pastExperience) {
        this.pastExperience = pastExperience;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAnchorPeriod() {
        return anchorPeriod;
    }

    public void setAnchorPeriod(String anchorPeriod) {
        this.anchorPeriod = anchorPeriod;
    }

    public String getAnchorAction() {
        return anchorAction;
    }

    public void setAnchorAction(String anchorAction) {
        this.anchorAction = anchorAction;
    }

    public int getReminderHour() {
        return reminderHour;
    }

    public void setReminderHour(int reminderHour) {
        this.reminderHour = reminderHour;
    }

    public int getReminderMinute() {
        return reminderMinute;
    }

    public void setReminderMinute(int reminderMinute) {
        this.reminderMinute = reminderMinute;
    }

    public interface ContextualOnboardingInputDao {

        Maybe<ContextualOnboardingInput> findById(int id);

        Maybe<List<ContextualOnboardingInput>> findAll();

        void setStep2(ContextualOnboardingInput contextualOnBoardingInput);

        /**
         * setStep3 and setStep4 take only field values, with no id or entity that says which
         * stored row they change.
         */
        void setStep3(String pastExperienceInput);

        void setStep4(String anchorPeriodInput, String anchorActionInput, int reminderHourInput,
                                int reminderMinuteInput);

        void delete(ContextualOnboardingInput contextualOnBoardingInput);
    }
}
