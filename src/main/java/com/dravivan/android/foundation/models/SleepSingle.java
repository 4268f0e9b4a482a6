/*
 * Describes one sleep single: name, subtitle, ordinal number, and the ids of its activity,
 * activity group and icon media. It implements Parcelable so it can cross Android Parcel
 * boundaries. writeToParcel and the Parcel constructor must handle the six fields in the same
 * order and with the same types.
 */
package com.dravivan.android.foundation.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SleepSingle implements SleepContent, Parcelable {
    public long activityGroupId;
    public long activityId;
    public long iconMediaId;
    public String name;
    public long ordinalNumber;
    public String subtitle;

    /**
     * Parcelable creator; createFromParcel rebuilds an instance through the Parcel constructor,
     * and newArray allocates a typed array of the requested size.
     */
    public static final Creator<SleepSingle> CREATOR = new Creator<SleepSingle>() {
        @Override
        public SleepSingle createFromParcel(Parcel in) {
            return new SleepSingle(in);
        }

        @Override
        public SleepSingle[] newArray(int size) {
            return new SleepSingle[size];
        }
    };

    public SleepSingle(String name, String subtitle, long ordinalNumber, long activityId, long activityGroupId,
                          long iconMediaId) {
        this.name = name;
        this.subtitle = subtitle;
        this.ordinalNumber = ordinalNumber;
        this.activityId = activityId;
        this.activityGroupId = activityGroupId;
        this.iconMediaId = iconMediaId;

    }

    public long getActivityGroupId() {
        return activityGroupId;
    }

    public long getActivityId() {
        return activityId;
    }

    public long getIconMediaId() {
        return iconMediaId;
    }

    public String getName() {
        return name;
    }

    public long getOrdinalNumber() {
        return ordinalNumber;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(subtitle);
        parcel.writeLong(ordinalNumber);
        parcel.writeLong(activityId);
        parcel.writeLong(activityGroupId);
        parcel.writeLong(iconMediaId);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; any mismatch shifts every
     * later value. readString returns null for a string written as null.
     */
    public SleepSingle(Parcel in) {
        name = in.readString();
        subtitle = in.readString();
        ordinalNumber = in.readLong();
        activityId = in.readLong();
        activityGroupId = in.readLong();
        iconMediaId = in.readLong();
    }
}
