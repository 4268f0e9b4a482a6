/*
 * Holds one encouragement entry for the journey timeline: display text, a preformatted date,
 * optional media ids, a share flag and a highlight id, with the view type and layout defaulting to
 * the encouragement ones. It implements Parcelable by hand. writeToParcel emits all twelve
 * constructor values in constructor order, and CREATOR rebuilds an instance by reading them back
 * in that same order.
 */
package com.dravivan.android.profilehost.journey.models

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.R
import com.dravivan.android.profilehost.journey.data.UserTimelineEntry
import java.util.Date

data class EncouragementTimelineModel(
    override val id: String,
    val title: String,
    val description: String,
    val formattedDate: String,
    override val dateCompletion: Date,
    val dotImageMediaId: String?,
    val imageMediaId: String?,
    val expandedImageMediaId: String?,
    val isShareable: Boolean,
    val highlightId: String,
    override val viewType: UserTimelineEntry.ViewType = UserTimelineEntry.ViewType.ENCOURAGEMENT,
    override var layoutId: Int = R.layout.journey_item_encouragement
) : BaseTimelineModel(id, viewType, dateCompletion, layoutId), Parcelable {

    /**
     * CREATOR must read values in exactly the order writeToParcel writes them. Reordering one side
     * without the other misaligns every later field.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncouragementTimelineModel> =
            object : Parcelable.Creator<EncouragementTimelineModel> {
                override fun createFromParcel(parcel: Parcel): EncouragementTimelineModel {
                    return EncouragementTimelineModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as Date,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        UserTimelineEntry.ViewType.valueOf(parcel.readString()!!),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<EncouragementTimelineModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(formattedDate)
        parcel.writeSerializable(dateCompletion)
        parcel.writeString(dotImageMediaId)
        parcel.writeString(imageMediaId)
        parcel.writeString(expandedImageMediaId)
        parcel.writeInt(if (isShareable) 1 else 0)
        parcel.writeString(highlightId)
        parcel.writeString(viewType.name)
        parcel.writeInt(layoutId)
    }
}
