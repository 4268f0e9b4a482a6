/*
 * Packs a current content item, its item list and player metadata into one Parcelable so they can
 * travel as a single value. writeToParcel writes the fields in a fixed order, and
 * ConnectionDataCreator reads them back in that same order, so both sides must change together.
 */
package com.dravivan.android.player.service.models

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata

data class ContentItemPlayerConnectionData(
        val contentItem: ContentItem,
        val contentItems: List<ContentItem>,
        val playerMetadata: PlayerMetadata) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, pFlags: Int) {
        parcel.writeParcelable(contentItem, pFlags)

        parcel.run {
            // The count is written before the items so the reader knows how many to read; three
            // items give the value 3 followed by three parcelables.
            writeInt(contentItems.count())
            contentItems.forEach { item ->
                writeParcelable(item, pFlags)
            }
        }

        // This is written inline with no class name, so it is read back through
        // PlayerMetadata.CREATOR and not through readParcelable.
        playerMetadata.writeToParcel(parcel, pFlags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentItemPlayerConnectionData> = ConnectionDataCreator()
    }

    class ConnectionDataCreator : Parcelable.Creator<ContentItemPlayerConnectionData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ContentItemPlayerConnectionData {
            val contentItem = parcel.readParcelable<ContentItem>(ContentItemPlayerConnectionData::class.java.classLoader)
            val contentItemsSize = parcel.readInt()
            val contentItems = ArrayList<ContentItem?>(contentItemsSize)
            // A count of 0 gives the empty range 0..-1, so no items are read.
            for (x in 0..contentItemsSize - 1) {
                val item = parcel.readParcelable<ContentItem>(ContentItemPlayerConnectionData::class.java.classLoader)
                contentItems.add(item)
            }
            val playerMetadata = PlayerMetadata.CREATOR.createFromParcel(parcel)
            // If the top-level item reads back as null, this line throws.
            return ContentItemPlayerConnectionData(contentItem!!, contentItems as List<ContentItem>, playerMetadata)
        }

        override fun newArray(size: Int): Array<ContentItemPlayerConnectionData?> {
            return arrayOfNulls(size)
        }
    }
}
