/*
 * Carries a goal focus, day counts, a previous reflection score and an end-of-week flag across a
 * Parcel. writeToParcel stores the fields in a fixed order, and ArgumentsCreator reads them back
 * in that same order, so both sides must change together.
 */
package com.dravivan.android.goal.goalreflection.data

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.goal.ui.GoalSettingsFocus

data class GoalSettingsReflectionArguments(
    val goalFocus: GoalSettingsFocus,
    val committedDays: Int,
    val completedDays: Int,
    val previousReflectionScore: Int,
    val isEndOfWeek: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stored by enum constant name; a name that GoalSettingsFocus does not contain makes
        // valueOf throw on read.
        out.writeString(goalFocus.name)
        out.writeInt(committedDays)
        out.writeInt(completedDays)
        out.writeInt(previousReflectionScore)
        // The Boolean is written as 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (isEndOfWeek) 1 else 0)
    }

    class ArgumentsCreator : android.os.Parcelable.Creator<GoalSettingsReflectionArguments> {
        override fun createFromParcel(parcel: Parcel): GoalSettingsReflectionArguments =
            GoalSettingsReflectionArguments(
                goalFocus = GoalSettingsFocus.valueOf(parcel.readString()!!),
                committedDays = parcel.readInt(),
                completedDays = parcel.readInt(),
                previousReflectionScore = parcel.readInt(),
                isEndOfWeek = parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<GoalSettingsReflectionArguments?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GoalSettingsReflectionArguments> = ArgumentsCreator()
    }
}
