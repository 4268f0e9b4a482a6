/*
 * Carries the three choices through a Parcel as the reason's enum name, the minutes and the
 * habit's enum name.
 */
package com.dravivan.android.ui.feature.contextualonboarding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a new user picked in contextual onboarding (reason, session minutes, habit), handed to the
 * confirmation screen as the NUO_SELECTIONS argument; written from its caller.
 */
public class OnboardingSelections implements Parcelable {

    public final OnboardingReasons.ReasonType reason;
    public final int sessionTime;
    public final HabitCard.HabitType habit;

    public OnboardingSelections(OnboardingReasons.ReasonType reason, int sessionTime, HabitCard.HabitType habit) {
        this.reason = reason;
        this.sessionTime = sessionTime;
        this.habit = habit;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. valueOf rebuilds each enum from its
     * name and throws if the name matches no constant.
     */
    protected OnboardingSelections(Parcel in) {
        reason = OnboardingReasons.ReasonType.valueOf(in.readString());
        sessionTime = in.readInt();
        habit = HabitCard.HabitType.valueOf(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Calling name() on a null reason or habit throws, so both must be set before the
        // selections are parcelled.
        dest.writeString(reason.name());
        dest.writeInt(sessionTime);
        dest.writeString(habit.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild the selections from a Parcel and to make arrays of
     * them.
     */
    public static final Creator<OnboardingSelections> CREATOR = new Creator<OnboardingSelections>() {
        @Override
        public OnboardingSelections createFromParcel(Parcel in) {
            return new OnboardingSelections(in);
        }

        @Override
        public OnboardingSelections[] newArray(int size) {
            return new OnboardingSelections[size];
        }
    };
}
