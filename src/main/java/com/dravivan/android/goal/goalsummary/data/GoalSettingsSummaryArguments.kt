/*
 * Carries the goal summary screen's inputs through an Android Parcel. writeToParcel writes the
 * focus by its enum name and then six ints in a fixed order, and createFromParcel reads them back
 * in that same order, so both sides must change together. CREATOR exposes the creator as the
 * static field Parcelable looks up.
 */
package com.dravivan.android.goal.goalsummary.data

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.goal.ui.GoalSettingsFocus

data class GoalSettingsSummaryArguments(
    val goalFocus: GoalSettingsFocus,
    val committedDays: Int,
    val completedDays: Int,
    val isNotificationEnabled: Boolean,
    val reflectionScore: Int,
    val previousReflectionScore: Int,
    val isEndOfWeek: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The name is stored rather than the ordinal, so reordering constants is harmless, but
        // renaming one makes valueOf throw on read.
        out.writeString(goalFocus.name)
        out.writeInt(committedDays)
        out.writeInt(completedDays)
        // Booleans travel as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isNotificationEnabled) 1 else 0)
        out.writeInt(reflectionScore)
        out.writeInt(previousReflectionScore)
        out.writeInt(if (isEndOfWeek) 1 else 0)
    }

    class GoalSettingsSummaryArgumentsCreator : Parcelable.Creator<GoalSettingsSummaryArguments> {
        override fun createFromParcel(parcel: Parcel) = GoalSettingsSummaryArguments(
            goalFocus = GoalSettingsFocus.valueOf(parcel.readString()!!),
            committedDays = parcel.readInt(),
            completedDays = parcel.readInt(),
            isNotificationEnabled = parcel.readInt() != 0,
            reflectionScore = parcel.readInt(),
            previousReflectionScore = parcel.readInt(),
            isEndOfWeek = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<GoalSettingsSummaryArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoalSettingsSummaryArguments> = GoalSettingsSummaryArgumentsCreator()
    }

}
