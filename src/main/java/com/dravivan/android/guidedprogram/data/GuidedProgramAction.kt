/*
 * Models what a guided program asks the screen to do next, as a parcelable sealed type. None is
 * parcelized by the plugin, while PlayActiveContent writes its one content id by hand and exposes
 * a CREATOR that reads it back.
 */
package com.dravivan.android.guidedprogram.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface GuidedProgramAction : Parcelable {

    @Parcelize
    data object None : GuidedProgramAction

    class PlayActiveContent(val contentId: String) : GuidedProgramAction {
        class PlayActiveContentCreator : Parcelable.Creator<PlayActiveContent> {
            override fun newArray(size: Int): Array<PlayActiveContent?> = arrayOfNulls(size)
            /**
             * The !! throws if the parcel holds null here; writeToParcel writes the non-null
             * contentId, so a round trip keeps this safe to read.
             */
            override fun createFromParcel(parcel: Parcel): PlayActiveContent =
                PlayActiveContent(parcel.readString()!!)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(contentId)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<PlayActiveContent> = PlayActiveContentCreator()
        }
    }
}
