/*
 * Holds the data for one content tile, derives color and icon resource ids from its flags, and
 * flattens itself into a Parcel and back. The derived properties in the class body are computed
 * once, in declaration order, from constructor values that they read when the object is built.
 * getFormattedSubTitle builds styled subtitle text at call time from subTitle and isPlayed.
 * writeToParcel and Creator.createFromParcel must handle fields in the same sequence and encoding,
 * or every later field is read from the wrong slot.
 */
package com.dravivan.android.core.common.widget.content.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.widget.content.ContentTileView

/**
 * Only primary constructor properties take part in equals, hashCode and copy, so the body-derived
 * values are ignored by equality but recomputed by copy. The var fields viewMode, contentPosition
 * and collectionId change hashCode when reassigned. contentDescription defaults to title because a
 * default value can read earlier parameters.
 */
data class ContentTileViewItem(
    val contentId: String,
    val title: String,
    val i18nSrcTitle: String,
    val subTitle: String,
    val formattedSubtitle: String,
    val description: String,
    val contentType: String = "",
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
    val releaseDate: String = "",
    val isPlayed: Boolean? = null,
) : Parcelable, ContentTileSubtitleItem {

    /**
     * Satisfies the interface with the plain formattedSubtitle constructor value, not with the
     * styled text from getFormattedSubTitle.
     */
    override val contentTitle: String
        get() = formattedSubtitle

    /**
     * Holds a color resource id chosen by isPageDarkMode, not a resolved ARGB value, so it still
     * has to be resolved against a Context.
     */
    val titleTextColor: Int =
        getColor(com.dravivan.android.core.common.R.color.common_content_tile_title_mode_dark, com.dravivan.android.core.common.R.color.common_content_tile_title_mode_default)

    val subtitleTextColor: Int =
        getColor(com.dravivan.android.core.common.R.color.common_content_tile_subtitle_mode_dark, com.dravivan.android.core.common.R.color.common_content_tile_subtitle_mode_default)

    val descriptionTextColor: Int =
        getColor(com.dravivan.android.core.common.R.color.common_content_tile_subtitle_mode_dark, com.dravivan.android.core.common.R.color.common_content_tile_subtitle_mode_default)

    val arrowTintColor: Int =
        getColor(com.dravivan.android.core.common.R.color.common_content_tile_title_mode_dark, com.dravivan.android.core.common.R.color.common_content_tile_title_mode_default)

    val lockIconTintColor: Int =
        getColor(com.dravivan.android.core.common.R.color.content_tile_lock_icon_dark_color, com.dravivan.android.core.common.R.color.content_tile_lock_icon_default_color)

    val placeholderTintColor: Int =
        getColor(com.dravivan.android.core.common.R.color.content_tile_placeholder_dark_color, com.dravivan.android.core.common.R.color.content_tile_placeholder_default_color)

    /**
     * Uses 0 when unlocked, so the lock slot stays present in drawableRes.
     */
    val lockDrawableRes = if (isLocked) com.dravivan.android.core.common.R.drawable.ic_lock_16 else 0

    /**
     * Always two entries, with 0 marking an absent icon, so index 0 stays the lock and index 1
     * stays the heart.
     */
    val drawableRes: List<Int> =
        listOf(
            lockDrawableRes,
            if (isFavorite) com.dravivan.android.core.common.R.drawable.ic_heart_filled else 0,
        )

    /**
     * Pairs by index with drawableRes: the lock icon gets the mode-dependent tint and the heart
     * gets red_400.
     */
    val iconTintColors: List<Int> =
        listOf(
            lockIconTintColor,
            com.dravivan.android.core.common.R.color.red_400,
        )
    /**
     * Falls back to 0 when contentTileDisplayType is null.
     */
    val contentTypeDisplayDrawableRes =
        contentTileDisplayType?.displayIconDrawableRes ?: 0

    /**
     * Must stay below subtitleTextColor, because initializers run top to bottom and an earlier
     * position would read 0.
     */
    val contentDisplayIconTintColor = subtitleTextColor

    /**
     * With isPageDarkMode true it returns the first argument, otherwise the second.
     */
    private fun getColor(darkColor: Int, lightColor: Int): Int = if (isPageDarkMode) darkColor else lightColor

    fun getFormattedSubTitle(context: Context): CharSequence {
        // Both null and false return the plain subTitle with no styling.
        if (isPlayed != true) return subTitle

        val playedStatusString = context.getString(R.string.played_label)

        // For subTitle "3-10 min" the builder holds "3-10 min • ", 11 characters, so the played
        // label starts at index 11.
        val formattedSubtitle = SpannableStringBuilder().append("$subTitle \u2022 ")
        val playedStatusStart = formattedSubtitle.length
        formattedSubtitle.append(playedStatusString)
        // Colors only the played label, from its start to the current end. INCLUSIVE_EXCLUSIVE
        // extends the span over text inserted at its start but not over text appended after it.
        formattedSubtitle.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.trackCheckedColor
                )
            ),
            playedStatusStart,
            formattedSubtitle.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        return formattedSubtitle
    }

    /**
     * Returns the played status only in [ContentTileView.ViewMode.COLUMN_NO_IMAGE] view mode, null otherwise.
     */
    fun showPlayedStatusAnalytics() = if (viewMode == ContentTileView.ViewMode.COLUMN_NO_IMAGE) isPlayed else null

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order below is the wire format that createFromParcel reads in the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentId)
        dest.writeString(title)
        dest.writeString(i18nSrcTitle)
        dest.writeString(subTitle)
        dest.writeString(formattedSubtitle)
        dest.writeString(description)
        dest.writeString(contentType)
        dest.writeString(contentTypeDisplayValue)
        dest.writeString(trackingName)
        // Booleans are written as ints, 1 or 0, and read back as nonzero means true.
        dest.writeInt(if (isLocked) 1 else 0)
        dest.writeInt(if (isDarkContentInfoTheme) 1 else 0)
        dest.writeInt(if (isDarkLabelTheme) 1 else 0)
        dest.writeInt(if (isPageDarkMode) 1 else 0)
        dest.writeString(imageMediaId)
        // Writes a presence flag first, and the enum name follows only when the flag is 1.
        if (contentTileDisplayType != null) {
            dest.writeInt(1)
            dest.writeString(contentTileDisplayType.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (isCompleted) 1 else 0)
        dest.writeString(contentDescription)
        dest.writeString(contentTags)
        dest.writeString(contentSlug)
        // Stored by enum name and rebuilt with valueOf, so renaming a constant breaks reading
        // parcels that hold the old name.
        dest.writeString(viewMode.name)
        dest.writeInt(collectionIndex)
        dest.writeInt(contentPosition)
        dest.writeString(recommendationSource)
        dest.writeString(collectionId)
        dest.writeString(releaseDate)
        // Encodes the three states as 0 for null, 1 then 1 for true, and 1 then 0 for false.
        if (isPlayed != null) {
            dest.writeInt(1)
            dest.writeInt(if (isPlayed) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ContentTileViewItem> {

        override fun createFromParcel(parcel: Parcel): ContentTileViewItem {
            // Named arguments are evaluated in the order written here, which must match the write
            // order. Each !! throws NullPointerException if a null string is read.
            return ContentTileViewItem(
                contentId = parcel.readString()!!,
                title = parcel.readString()!!,
                i18nSrcTitle = parcel.readString()!!,
                subTitle = parcel.readString()!!,
                formattedSubtitle = parcel.readString()!!,
                description = parcel.readString()!!,
                contentType = parcel.readString()!!,
                contentTypeDisplayValue = parcel.readString()!!,
                trackingName = parcel.readString(),
                isLocked = parcel.readInt() != 0,
                isDarkContentInfoTheme = parcel.readInt() != 0,
                isDarkLabelTheme = parcel.readInt() != 0,
                isPageDarkMode = parcel.readInt() != 0,
                imageMediaId = parcel.readString()!!,
                contentTileDisplayType = if (parcel.readInt() != 0) {
                    // valueOf throws IllegalArgumentException if the name matches no constant.
                    ContentTileDisplayType.valueOf(
                        parcel.readString()!!,
                    )
                } else {
                    null
                },
                isFavorite = parcel.readInt() != 0,
                isCompleted = parcel.readInt() != 0,
                contentDescription = parcel.readString()!!,
                contentTags = parcel.readString() ?: null,
                contentSlug = parcel.readString() ?: null,
                viewMode = ContentTileView.ViewMode.valueOf(
                    parcel.readString()!!,
                ),
                collectionIndex = parcel.readInt(),
                contentPosition = parcel.readInt(),
                recommendationSource = parcel.readString()!!,
                collectionId = parcel.readString()!!,
                releaseDate = parcel.readString()!!,
                isPlayed = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            )
        }

        /**
         * Returns an array of nulls, to be filled in when a typed array is unparceled.
         */
        override fun newArray(size: Int): Array<ContentTileViewItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name on
         * Parcelable classes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContentTileViewItem> = Creator()

        /**
         * Relies on defaults for the rest, so contentDescription becomes "Basics", isCompleted is
         * true and viewMode is ROW.
         */
        fun getSample() = ContentTileViewItem(
            contentId = "1", title = "Basics", i18nSrcTitle = "Basics", subTitle = "3-10 min",
            formattedSubtitle = "3-10 min", description = "Learn the essentials of meditation.",
            contentTypeDisplayValue = "Course", trackingName = null, isLocked = false,
            isDarkContentInfoTheme = false, isDarkLabelTheme = false, imageMediaId = "",
            contentTileDisplayType = null
        )
    }
}
