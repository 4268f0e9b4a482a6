/*
 * Defines the closed set of items a content tile list can show: a divider, a loading skeleton,
 * info text, a tile wrapping a ContentTileViewItem, and a title. Skeleton and tile items carry a
 * mutable span count through SpannableContentModule, and only the tile item can be parcelled.
 */
package com.dravivan.android.core.common.widget.content.models

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.core.common.R

sealed class ContentTileModule {
    /**
     * It has no state, so one shared instance serves every divider and all dividers compare equal.
     */
    object ContentTileDividerItem : ContentTileModule()

    data class ContentTileEmptyItem(
        val isDarkMode: Boolean,
        override var spanCount: Int = DEFAULT_SPAN_COUNT,
    ) : ContentTileModule(), SpannableContentModule

    data class ContentTileInfoItem(val infoText: String) : ContentTileModule()

    data class ContentTileItem(val model: ContentTileViewItem, override var spanCount: Int = DEFAULT_SPAN_COUNT) :
        ContentTileModule(),
        Parcelable,
        SpannableContentModule {
        /**
         * The model is written first and the span count after it. createFromParcel reads in that
         * same order, so changing one side without the other misreads the parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            model.writeToParcel(parcel, flags)
            parcel.writeInt(spanCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ContentTileItem> {
            override fun createFromParcel(parcel: Parcel): ContentTileItem {
                return ContentTileItem(ContentTileViewItem.CREATOR.createFromParcel(parcel), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ContentTileItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContentTileItem> = Creator()
        }
    }

    /**
     * bottomMargin holds a dimension resource id, not a pixel size, and defaults to spacing_zero.
     */
    data class ContentTileTitleItem(val title: String, val bottomMargin: Int = R.dimen.spacing_zero) :
        ContentTileModule()
}
