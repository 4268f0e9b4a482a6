package com.dravivan.android.ui.feature.progressiveonboarding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A moment the user picks in the first progressive onboarding (written from its callers: the moment
 * card holders switch on the frequency's ordinal, in the order the picker adds the cards). It travels
 * to the frequency recommendation screen as a parcelable argument.
 */
public class MomentCard implements Parcelable {
    public enum Frequency {
        REACT_TO_STRESS,
        TECHNOLOGY_USAGE,
        SPEAK_TO_LOVED_ONES,
        TIME_BEFORE_BED,
        APPRECIATE_SURROUNDINGS,
        NONE
    }

    public final Frequency frequency;

    public MomentCard(Frequency frequency) {
        this.frequency = frequency;
    }

    public static final Creator<MomentCard> CREATOR = new Creator<MomentCard>() {
        @Override
        public MomentCard createFromParcel(Parcel in) {
            return new MomentCard(Frequency.values()[in.readInt()]);
        }

        @Override
        public MomentCard[] newArray(int size) {
            return new MomentCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(frequency.ordinal());
    }
}
