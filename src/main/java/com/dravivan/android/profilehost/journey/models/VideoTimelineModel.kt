/*
 * Holds the display data for one video entry in a timeline and lets Android pass it between
 * components through a Parcel. writeToParcel writes the twelve fields in a fixed order, and
 * Creator.createFromParcel reads them back positionally in that same order, so any added, removed
 * or reordered field must change both lists together. The four media ids may be null, while the
 * other strings are asserted non-null on read.
 */
package com.dravivan.android.profilehost.journey.models

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.R
import com.dravivan.android.profilehost.journey.data.UserTimelineEntry.ViewType
import java.util.Date

/**
 * viewType and layoutId default to the video type and video item layout, so callers normally pass
 * only the first ten values.
 */
data class VideoTimelineModel(override val id: String, val title: String, val formattedDuration: String,
                              val description: String, val formattedDate: String,
                              override val dateCompletion: Date, val dotImageMediaId: String?,
                              val thumbnailImageMediaId: String?, val videoMediaId: String?,
                              val expandedImageMediaId: String?, override val viewType: ViewType = ViewType.VIDEO,
                              override var layoutId: Int = R.layout.journey_item_video) :
    BaseTimelineModel(id, viewType, dateCompletion, layoutId), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoTimelineModel> = Creator()
    }

    class Creator : Parcelable.Creator<VideoTimelineModel> {
        override fun createFromParcel(parcel: Parcel): VideoTimelineModel {
            // Arguments follow writeToParcel's order; the five leading strings use !! and throw if
            // the Parcel holds null at that position.
            return VideoTimelineModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                ViewType.valueOf(parcel.readString()!!),
                parcel.readInt())
        }

        /**
         * The framework fills this null array itself after creating it.
         */
        override fun newArray(size: Int): Array<VideoTimelineModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the written data contains no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.title)
        parcel.writeString(this.formattedDuration)
        parcel.writeString(this.description)
        parcel.writeString(this.formattedDate)
        // The Date goes in as a Serializable and is cast back to Date on read.
        parcel.writeSerializable(this.dateCompletion)
        parcel.writeString(this.dotImageMediaId)
        parcel.writeString(this.thumbnailImageMediaId)
        parcel.writeString(this.videoMediaId)
        parcel.writeString(this.expandedImageMediaId)
        // The enum is stored by name, so ViewType.valueOf on read throws if that name no longer
        // exists in ViewType.
        parcel.writeString(this.viewType.name)
        parcel.writeInt(this.layoutId)
    }
}
