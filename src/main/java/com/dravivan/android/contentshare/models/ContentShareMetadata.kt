/*
 * Holds share metadata that Android components pass between each other in a Parcel. writeToParcel
 * writes the fields in a fixed order, and MetadataCreator reads them back in that same order.
 * contentType travels as its enum constant name.
 */
package com.dravivan.android.contentshare.models

import android.os.Parcel
import android.os.Parcelable

import com.dravivan.android.core.common.content.mapper.ContentType

data class ContentShareMetadata(
    val contentId: Int,
    val locale: String,
    val landingPageUrl: String,
    val advocateFirstName: String,
    val contentTitle: String,
    val contentType: ContentType,
    val shareId: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(contentId)
        out.writeString(locale)
        out.writeString(landingPageUrl)
        out.writeString(advocateFirstName)
        out.writeString(contentTitle)
        // Written by enum name so that createFromParcel can rebuild it with valueOf, which throws
        // if no constant matches the name.
        out.writeString(contentType.name)
        // shareId may be null; writeString accepts null and readString gives it back.
        out.writeString(shareId)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContentShareMetadata> = MetadataCreator()
    }

    class MetadataCreator : Parcelable.Creator<ContentShareMetadata> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads must match the write order exactly, and the !! calls assume that every
            // non-null field was written.
            ContentShareMetadata(
                contentId = readInt(),
                locale = readString()!!,
                landingPageUrl = readString()!!,
                advocateFirstName = readString()!!,
                contentTitle = readString()!!,
                contentType = ContentType.valueOf(readString()!!),
                shareId = readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<ContentShareMetadata>(size)
    }
}
