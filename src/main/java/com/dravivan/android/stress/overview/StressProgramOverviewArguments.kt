/*
 * Carries a teacher media id, a list of content items and player metadata as a Parcelable.
 * writeToParcel writes the id, then the item count, then each item, then the metadata.
 * ArgumentsCreator reads them back in exactly that order, so any change to one side must be made
 * on the other side too.
 */
package com.dravivan.android.stress.overview

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata

class StressProgramOverviewArguments(
        val teacherMediaId: String,
        val contentItems: List<ContentItem>,
        val playerMetadata: PlayerMetadata
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(teacherMediaId)
        // The count is written first so the reader knows how many items follow.
        out.writeInt(contentItems.size)
        contentItems.forEach { contentItem ->
            out.writeParcelable(contentItem, flags)
        }
        // The metadata is written without a class name, so the reader must use
        // PlayerMetadata.CREATOR directly.
        playerMetadata.writeToParcel(out, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StressProgramOverviewArguments> = ArgumentsCreator()
    }

    class ArgumentsCreator : Parcelable.Creator<StressProgramOverviewArguments> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): StressProgramOverviewArguments {
            // Throws if the parcel held a null string at this position.
            val teacherMediaId = parcel.readString()!!
            val numberOfContentItems = parcel.readInt()
            // Items are added as read, including null entries
            val contentItems = ArrayList<ContentItem?>(numberOfContentItems)
            repeat(numberOfContentItems) {
                // This class's loader is used to resolve the ContentItem class.
                val contentItem = parcel.readParcelable<ContentItem>(StressProgramOverviewArguments::class.java.classLoader)
                contentItems.add(contentItem)
            }
            val playerMetadata = PlayerMetadata.CREATOR.createFromParcel(parcel)
            // The cast is not checked at runtime.
            return StressProgramOverviewArguments(teacherMediaId, contentItems as List<ContentItem>, playerMetadata)
        }

        override fun newArray(size: Int) = arrayOfNulls<StressProgramOverviewArguments>(size)
    }
}
