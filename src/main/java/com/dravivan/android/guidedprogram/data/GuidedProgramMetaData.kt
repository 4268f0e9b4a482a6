/*
 * Holds a user's state in a guided program (content ids, slugs, current session and segment,
 * opt-in, upsell and completion flags, a completed-session count and a pending action) and parcels
 * it by hand. writeToParcel and createFromParcel must follow the same order: eight strings, four
 * boolean ints, the optional count with its flag, then the action as a nested parcelable. A new
 * field must go in at the same place in both.
 */
package com.dravivan.android.guidedprogram.data

import android.os.Parcel
import android.os.Parcelable

data class GuidedProgramMetaData(
    val programContentId: String = "",
    val currentSessionContentId: String = "",
    val currentSegmentContentId: String = "",
    val segmentSlug: String = "",
    val programSlug: String = "",
    val contentGroupSlugs: String = "",
    val currentSession: String = "",
    val currentSegment: String = "",
    val isOptedIn: Boolean = false,
    val showUpsell: Boolean = false,
    val isComplete: Boolean = false,
    val userIsReturningUser: Boolean = false,
    val numberOfCompletedSessions: Int? = null,
    val action: GuidedProgramAction = GuidedProgramAction.None,
) : Parcelable {

    @Suppress("unused")
    class GuidedProgramMetaDataCreator : Parcelable.Creator<GuidedProgramMetaData> {
        override fun newArray(size: Int): Array<GuidedProgramMetaData?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): GuidedProgramMetaData =
            GuidedProgramMetaData(
                programContentId = parcel.readString()!!,
                currentSessionContentId = parcel.readString()!!,
                currentSegmentContentId = parcel.readString()!!,
                segmentSlug = parcel.readString()!!,
                programSlug = parcel.readString()!!,
                contentGroupSlugs = parcel.readString()!!,
                currentSession = parcel.readString()!!,
                currentSegment = parcel.readString()!!,
                isOptedIn = parcel.readInt() != 0,
                showUpsell = parcel.readInt() != 0,
                isComplete = parcel.readInt() != 0,
                userIsReturningUser = parcel.readInt() != 0,
                numberOfCompletedSessions = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                action = parcel.readParcelable<GuidedProgramAction>(GuidedProgramMetaData::class.java.classLoader)!!
            )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(programContentId)
        out.writeString(currentSessionContentId)
        out.writeString(currentSegmentContentId)
        out.writeString(segmentSlug)
        out.writeString(programSlug)
        out.writeString(contentGroupSlugs)
        out.writeString(currentSession)
        out.writeString(currentSegment)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isOptedIn) 1 else 0)
        out.writeInt(if (showUpsell) 1 else 0)
        out.writeInt(if (isComplete) 1 else 0)
        out.writeInt(if (userIsReturningUser) 1 else 0)
        // A 0 flag alone marks a missing count, otherwise 1 is followed by the count
        out.writeInt(numberOfCompletedSessions?.let {
            // This inner write runs while the outer call's argument is evaluated, so it lands
            // before the count. For example, a count of 3 writes 1 then 3, while null writes only
            // 0.
            out.writeInt(1)
            it
        } ?: 0)
        // writeParcelable records the action's class before its contents, which lets
        // readParcelable pick PlayActiveContent's CREATOR or None's generated one.
        out.writeParcelable(action, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GuidedProgramMetaData> = GuidedProgramMetaDataCreator()
    }
}
