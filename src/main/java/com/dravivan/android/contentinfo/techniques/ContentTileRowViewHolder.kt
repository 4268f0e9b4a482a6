/*
 * Fills one content-tile row with a rounded thumbnail, a title that may carry a lock icon, a
 * type-and-length subtitle and a tinted right caret. bind() drives every step and passes each one
 * the dark-mode flag that the adapter stored on the binding. Paywalled titles are set twice: once
 * right away and again after layout, so the lock span receives the real line count.
 */
package com.dravivan.android.contentinfo.techniques

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseAdapter
import com.dravivan.android.common.content.models.UserContentTile
import com.dravivan.android.common.extensions.dpToPx
import com.dravivan.android.common.utils.Corners
import com.dravivan.android.common.utils.ImageConfig
import com.dravivan.android.common.utils.ImageUtils
import com.dravivan.android.common.widget.CenteredImageSpan
import com.dravivan.android.common.widget.HeadspaceTextView
import com.dravivan.android.databinding.ContentTileRowItemBinding

class ContentTileRowViewHolder(private val binding: ContentTileRowItemBinding) :
    BaseAdapter.ViewHolder(binding) {

    private val context: Context = binding.root.context
    private val subtitleTextView: HeadspaceTextView = binding.root.findViewById(R.id.subtitleTextView)
    private val rightCaretImageView: ImageView = binding.root.findViewById(R.id.rightCaretImageView)
    /**
     * Thumbnail size in pixels for this screen's density. It is computed once per holder and used
     * to request an image of matching size.
     */
    private val imageWidth = dpToPx(82f, context)
    private val imageHeight = dpToPx(54f, context)
    private val thumbnailCornerRadius = context.resources.getDimension(
        R.dimen.library_thumbnail_corner_radius
    ).toInt()

    override fun bind(item: Any, handler: Any?) {
        super.bind(item, handler)
        val userUnlockedContentElement = (item as UserContentTile)
        val unlockedContent = userUnlockedContentElement.contentTile
        // An unset flag counts as light mode.
        val isDarkMode = binding.isDarkMode ?: false

        val placeholderImageRes =
            if (isDarkMode) R.drawable.image_placeholder_dark else R.drawable.image_placeholder
        loadImage(unlockedContent.headerImageMediaId, placeholderImageRes)

        formatTitle(userUnlockedContentElement, isDarkMode)

        // Example: contentType "MEDITATION" and subtext "10 MIN" become "Meditation • 10 min".
        subtitleTextView.text = String.format(
            "%s \u2022 %s",
            unlockedContent.contentType.toLowerCase().capitalize(),
            unlockedContent.subtext.toLowerCase()
        )

        // In both modes, an empty title gets the lighter caret shade.
        val lightModeCaretColor =
            if (unlockedContent.title.isEmpty()) R.color.grey_400 else R.color.grey_800
        val darkModeCaretColor =
            if (unlockedContent.title.isEmpty()) R.color.indigo_900 else R.color.purple_400
        rightCaretImageView.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (isDarkMode) darkModeCaretColor else lightModeCaretColor
            )
        )
    }

    private fun formatTitle(item: UserContentTile, isDarkMode: Boolean) {
        val title = item.contentTile.title
        val isPaywalled = item.isPaywalled
        val titleTextView: HeadspaceTextView = binding.root.findViewById(R.id.titleTextView)

        // The first pass uses line count 0 because the TextView has not been laid out yet. Rows
        // that are not paywalled stop here with plain text.
        setTitle(title, isDarkMode, isPaywalled, 0)
        if (!isPaywalled) return
        // Redraw once laid out so the lock icon can be sized for the actual line count
        titleTextView.post { setTitle(title, isDarkMode, isPaywalled, titleTextView.lineCount) }
    }

    private fun loadImage(imageId: String, placeholderImageRes: Int) {
        val config = ImageConfig(
            corner = Corners(thumbnailCornerRadius)
        )
        // The URL carries the thumbnail's pixel size and its corner radius.
        val imageUrl = ImageUtils.generateImageUrl(
            imageId,
            imageWidth,
            imageHeight,
            config
        )
        val headerImageView: ImageView = binding.root.findViewById(R.id.thumbnailImageView)
        ImageUtils.loadImage(
            context = context,
            url = imageUrl,
            mediaContainer = headerImageView,
            errorDrawable = ContextCompat.getDrawable(context, placeholderImageRes)
        )
    }

    private fun setTitle(title: String, isDarkMode: Boolean, displayLock: Boolean, lineCount: Int) {
        val lockColor =
            if (isDarkMode) R.color.purple_400 else R.color.grey_800

        val titleText: CharSequence = if (displayLock) SpannableStringBuilder().apply {
            // There are two leading spaces because the span below covers only index 0. The first
            // space is drawn as the lock, and the second keeps a gap before the title.
            append("  ").append(title)

            setSpan(
                CenteredImageSpan(
                    context,
                    R.drawable.ic_lock_16,
                    lineCount,
                    ContextCompat.getColor(context, lockColor)
                ), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            title
        }

        // The view is looked up on each call, so the posted second pass writes to the same view as
        // the first.
        binding.root.findViewById<TextView>(R.id.titleTextView).text = titleText
    }
}
