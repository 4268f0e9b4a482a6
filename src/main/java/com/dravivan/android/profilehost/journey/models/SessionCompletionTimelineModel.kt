/*
 * Carries a completed session for the journey timeline and through a Parcel. writeToParcel and the
 * CREATOR must handle the same thirteen values in the same order, since a parcel holds no field
 * names. viewType travels as its enum name and the date as a Serializable.
 */
package com.dravivan.android.profilehost.journey.models

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.profilehost.journey.data.UserTimelineEntry
import java.util.Date

/**
 * A completed session on the journey timeline: its quote and text, the colours it is drawn in, and
 * the background pattern and icon images.
 */
data class SessionCompletionTimelineModel(
    override val id: String,
    val title: String,
    val description: String,
    val formattedDate: String,
    override val dateCompletion: Date,
    val quote: String,
    val primaryColor: String,
    val secondaryColor: String,
    val backgroundMediaId: String?,
    val iconMediaId: String?,
    val groupCollectionCategory: String?,
    override val viewType: UserTimelineEntry.ViewType = UserTimelineEntry.ViewType.SESSION_COMPLETION,
    override var layoutId: Int = 0
) : BaseTimelineModel(id, viewType, dateCompletion, layoutId), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionCompletionTimelineModel> =
            object : Parcelable.Creator<SessionCompletionTimelineModel> {
                // The !! reads throw when a required string was written as null;
                // backgroundMediaId, iconMediaId and groupCollectionCategory may come back null.
                override fun createFromParcel(parcel: Parcel) = SessionCompletionTimelineModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    UserTimelineEntry.ViewType.valueOf(parcel.readString()!!),
                    parcel.readInt()
                )

                // Arrays start filled with nulls for the Parcel framework to populate.
                override fun newArray(size: Int): Array<SessionCompletionTimelineModel?> = arrayOfNulls(size)
            }
    }

    /**
     * The model carries no file descriptors, so no special contents are flagged.
     */
    override fun describeContents() = 0

    /**
     * This write order defines the parcel layout that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(formattedDate)
        // Date is written as a Serializable, so createFromParcel must cast readSerializable back
        // to Date.
        parcel.writeSerializable(dateCompletion)
        parcel.writeString(quote)
        parcel.writeString(primaryColor)
        parcel.writeString(secondaryColor)
        parcel.writeString(backgroundMediaId)
        parcel.writeString(iconMediaId)
        parcel.writeString(groupCollectionCategory)
        // The enum's name is written so valueOf can rebuild it; renaming a constant breaks reading
        // parcels written before the rename.
        parcel.writeString(viewType.name)
        // layoutId travels too, so a restored model keeps the layout it was given rather than
        // falling back to 0.
        parcel.writeInt(layoutId)
    }
}
