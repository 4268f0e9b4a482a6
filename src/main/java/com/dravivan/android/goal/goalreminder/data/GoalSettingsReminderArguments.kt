/*
 * Carries a goal focus, a reflection score and an end-of-week flag between Android components as a
 * Parcelable; writeToParcel and CREATOR must use the same field order.
 */
package com.dravivan.android.goal.goalreminder.data

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.goal.ui.GoalSettingsFocus

data class GoalSettingsReminderArguments(
    val goalFocus: GoalSettingsFocus,
    val reflectionScore: Int,
    val isEndOfWeek: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        // The enum is stored by name, and reading it back uses valueOf, which throws
        // IllegalArgumentException for a name that no GoalSettingsFocus constant matches.
        out.writeString(goalFocus.name)
        out.writeInt(reflectionScore)
        // The flag is written as an Int: true becomes 1, and on reading any nonzero value means
        // true.
        out.writeInt(if (isEndOfWeek) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoalSettingsReminderArguments> =
            object : Parcelable.Creator<GoalSettingsReminderArguments> {
                override fun createFromParcel(parcel: Parcel): GoalSettingsReminderArguments {
                    // Kotlin evaluates arguments left to right, so the reads run string, score,
                    // flag, matching the write order.
                    return GoalSettingsReminderArguments(
                        GoalSettingsFocus.valueOf(parcel.readString()!!),
                        parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(i: Int): Array<GoalSettingsReminderArguments?> {
                    return arrayOfNulls<GoalSettingsReminderArguments>(i)
                }
            }
    }
}
