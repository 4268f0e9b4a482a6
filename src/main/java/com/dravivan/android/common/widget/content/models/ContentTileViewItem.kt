/*
 * A model for one content tile that holds its display text, flags and tracking values, works out
 * color and drawable resource IDs from those flags when it is built, and writes itself to an
 * Android Parcel. The derived properties are set once in their initializers from vals such as
 * isPageDarkMode, isLocked, isFavorite and contentTileDisplayType, so they never change after
 * construction. writeToParcel and CREATOR must keep the same field order and encoding, and any new
 * constructor field has to go at the matching position in both.
 */
package com.dravivan.android.common.widget.content.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.dravivan.android.R
import com.dravivan.android.core.common.widget.content.ContentTileView

/**
 * viewMode, contentPosition and collectionId are vars, but no derived property reads them, so
 * changing them alters no resource value. contentDescription falls back to title when it is not
 * passed.
 */
data class ContentTileViewItem(
    val contentId: String,
    val title: String,
    val i18nSrcTitle: String,
    val subTitle: String,
    val formattedSubtitle: String,
    val description: String,
    val contentTypeDisplayValue: String,
    val trackingName: String?,
    val isLocked: Boolean,
    val isDarkContentInfoTheme: Boolean,
    val isDarkLabelTheme: Boolean,
    val isPageDarkMode: Boolean = false,
    val imageMediaId: String,
    override val contentTileDisplayType: ContentTileDisplayType?,
    val isFavorite: Boolean = false,
    val isCompleted: Boolean = true,
    val contentDescription: String = title,
    val contentTags: String? = null,
    val contentSlug: String? = null,
    var viewMode: ContentTileView.ViewMode = ContentTileView.ViewMode.ROW,
    val collectionIndex: Int = 0,
    var contentPosition: Int = 0,
    val recommendationSource: String = "",
    var collectionId: String = "",
    val releaseDate: String = ""
) : ContentTileSubtitleItem, Parcelable {

    /**
     * Every color property here holds a color resource ID, not a resolved color, so the view must
     * resolve it against a Context.
     */
    val titleTextColor = getColor(
        R.color.common_content_tile_title_mode_dark,
        R.color.common_content_tile_title_mode_default
    )

    val subtitleTextColor = getColor(
        R.color.common_content_tile_subtitle_mode_dark,
        R.color.common_content_tile_subtitle_mode_default
    )

    /**
     * The description uses the same color pair as the subtitle.
     */
    val descriptionTextColor = getColor(
        R.color.common_content_tile_subtitle_mode_dark,
        R.color.common_content_tile_subtitle_mode_default
    )

    val arrowTintColor = getColor(
        R.color.common_content_tile_title_mode_dark,
        R.color.common_content_tile_title_mode_default
    )

    val lockIconTintColor = getColor(
        R.color.content_tile_lock_icon_dark_color,
        R.color.content_tile_lock_icon_default_color
    )

    val placeholderTintColor = getColor(
        R.color.content_tile_placeholder_dark_color,
        R.color.content_tile_placeholder_default_color
    )

    /**
     * A value of 0 stands for no drawable.
     */
    val lockDrawableRes = if (isLocked) {
        R.drawable.ic_lock_16
    } else {
        0
    }

    /**
     * Each index matches the same index in iconTintColors: slot 0 is the lock and slot 1 is the
     * heart. For example, isLocked false and isFavorite true gives [0, ic_heart_filled].
     */
    val drawableRes = listOf(
        lockDrawableRes,
        if (isFavorite) {
            R.drawable.ic_heart_filled
        } else {
            0
        }
    )

    /**
     * The heart tint is red_400 in both page modes.
     */
    val iconTintColors = listOf(
        lockIconTintColor,
        R.color.red_400
    )

    /**
     * For ContentTileSubtitleItem, the title is the formatted subtitle, not title.
     */
    override val contentTitle: String
        get() = formattedSubtitle

    /**
     * This is 0 when no display type is set.
     */
    val contentTypeDisplayDrawableRes = contentTileDisplayType?.displayIconDrawableRes ?: 0

    val contentDisplayIconTintColor = subtitleTextColor

    // Picks the dark variant only when the page is shown in dark mode.
    private fun getColor(@ColorRes darkColorRes: Int, @ColorRes defaultColorRes: Int): Int =
        if (!isPageDarkMode) {
            defaultColorRes
        } else {
            darkColorRes
        }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Booleans are stored as 1 or 0 ints, and the enums are stored by their names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentId)
        out.writeString(title)
        out.writeString(i18nSrcTitle)
        out.writeString(subTitle)
        out.writeString(formattedSubtitle)
        out.writeString(description)
        out.writeString(contentTypeDisplayValue)
        out.writeString(trackingName)
        out.writeInt(if (isLocked) 1 else 0)
        out.writeInt(if (isDarkContentInfoTheme) 1 else 0)
        out.writeInt(if (isDarkLabelTheme) 1 else 0)
        out.writeInt(if (isPageDarkMode) 1 else 0)
        out.writeString(imageMediaId)
        // A presence flag comes before the enum name so the reader knows whether a string follows.
        if (contentTileDisplayType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(contentTileDisplayType.name)
        }
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeInt(if (isCompleted) 1 else 0)
        out.writeString(contentDescription)
        out.writeString(contentTags)
        out.writeString(contentSlug)
        out.writeString(viewMode.name)
        out.writeInt(collectionIndex)
        out.writeInt(contentPosition)
        out.writeString(recommendationSource)
        out.writeString(collectionId)
        out.writeString(releaseDate)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ContentTileViewItem> = object : Parcelable.Creator<ContentTileViewItem> {
            // Each value is read in the order writeToParcel wrote it and passed by position. The
            // !! reads throw NullPointerException if a non-null field came back as null, while
            // trackingName, contentTags and contentSlug may be null.
            override fun createFromParcel(parcel: Parcel): ContentTileViewItem = ContentTileViewItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // constant.
                    ContentTileDisplayType.valueOf(parcel.readString()!!)
                } else {
                    null
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                ContentTileView.ViewMode.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            // The array has the requested size and every element starts as null.
            override fun newArray(size: Int): Array<ContentTileViewItem?> = arrayOfNulls<ContentTileViewItem?>(size)
        }
    }
}
