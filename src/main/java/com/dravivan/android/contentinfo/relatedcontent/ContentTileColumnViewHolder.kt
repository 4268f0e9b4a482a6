/*
 * Binds one UserContentTile into a column cell: a thumbnail sized to half of the screen width less
 * 64dp, a title with an optional lock icon, and a subtitle built from the content type and
 * duration. bind sizes the image view and shows a placeholder background first, then requests the
 * image, and the placeholder is cleared once the image arrives. A locked title is rendered twice.
 * The second pass runs after layout, so the lock icon can use the real line count.
 */
package com.dravivan.android.contentinfo.relatedcontent

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseAdapter
import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.common.content.models.UserContentTile
import com.dravivan.android.common.extensions.dpToPx
import com.dravivan.android.common.utils.Corners
import com.dravivan.android.common.utils.DisplayHelper
import com.dravivan.android.common.utils.ImageConfig
import com.dravivan.android.common.utils.ImageUtils
import com.dravivan.android.common.widget.CenteredImageSpan
import com.dravivan.android.common.widget.HeadspaceTextView
import kotlinx.android.synthetic.main.content_tile_column_item.view.*
import unnamed.bk0
import unnamed.pf3
import unnamed.v7

class ContentTileColumnViewHolder(private val binding: bk0) : BaseAdapter.ViewHolder(binding) {
    private val context = binding.root.context
    private val thumbnailCornerRadius =
        context.resources.getDimension(R.dimen.library_thumbnail_corner_radius).toInt()
    /**
     * Two columns share the screen after 64dp is taken off; for example, a 1080px screen at
     * density 3 gives (1080 - 192) / 2 = 444px wide and 444 × 0.6666667, truncated, gives 296px
     * high.
     */
    private val width = (DisplayHelper.getScreenWidth() - 64f.dpToPx(context)) / 2
    private val height = (width * 0.6666667f).toInt()

    /**
     * Normalises case, so a type of "MEDITATION" and a duration of "10 MIN" become "Meditation"
     * and "10 min" before they go into the string resource.
     */
    private fun formatSubtitle(contentType: String, duration: String) =
        context.getString(R.string.content_info_subtitle, contentType.toLowerCase().capitalize(), duration.toLowerCase())

    private fun formatTitle(userContentTile: UserContentTile, isDarkMode: Boolean) {
        userContentTile.contentTile.title.let { title ->
            val locked = userContentTile.isPaywalled
            binding.root.apply {
                val titleTextView = findViewById<HeadspaceTextView>(R.id.titleTextView)
                // The first pass uses a line count of 0, so the lock gets the smaller spacing
                // until the posted pass below runs.
                setTitle(title, isDarkMode, locked, 0)
                if (locked) {
                    // Redraw once laid out so the lock icon can account for the line count
                    titleTextView.post {
                        val lines = titleTextView.lineCount
                        setTitle(title, isDarkMode, locked, lines)
                    }
                }
            }
        }
    }

    private fun loadImage(imageId: String, placeholderImageRes: Int) {
        val imageConfig = ImageConfig(corners = Corners(thumbnailCornerRadius))
        // The requested image is sized to the cell's width and height and rounded with the
        // thumbnail corner radius.
        val imageURL = ImageUtils.generateImageUrl(imageId, width, height, imageConfig)
        ImageUtils.loadImage(
            context = context,
            url = imageURL,
            imageView = binding.root.thumbnailImageView,
            requestListener = object: ImageUtils.Companion.ImageRequestListener {
                override fun onFail(e: Exception?) {
                    pf3.j.c(Throwable(e))
                }

                override fun onResourceReady(drawable: Drawable) {
                    binding.root.thumbnailImageView.background = null
                }
            })
    }

    private fun setSubtitle(textView: TextView, contentTile: ContentTile) {
        val contentType = contentTile.contentTypeDisplayValue
        val contentDuration = contentTile.subtextSecondary
        val duration = contentTile.subtext
        // TextUtils.isEmpty also treats null as empty, and then only subtext is shown; otherwise
        // subtext becomes the duration part of the formatted line.
        if (!TextUtils.isEmpty(contentType)) {
            textView.text = formatSubtitle(contentType, duration)
        } else {
            textView.text = duration
        }
    }

    private fun setTitle(title: String, isDarkMode: Boolean, displayLock: Boolean, lineCount: Int) {
        val lockColorId = if (isDarkMode) R.color.purple_400 else R.color.grey_800
        val rowTitle: CharSequence = if (displayLock) {
            SpannableStringBuilder().apply {
                // Two spaces: the span covers only index 0, so the lock icon replaces the first
                // space and the second keeps a gap before the title.
                append("  ").append(title)
                setSpan(
                    CenteredImageSpan(context, R.drawable.ic_lock_16, lineCount, v7.b(context, lockColorId)),
                    0,
                    1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        } else title

        val textView = binding.root.findViewById<HeadspaceTextView>(R.id.titleTextView)
        textView.text = rowTitle
    }

    override fun bind(item: Any, handler: Any?) {
        super.bind(item, handler)
        val userContentTile = item as UserContentTile
        val contentTile = userContentTile.contentTile
        // A null dark mode value on the binding counts as light mode.
        val isDarkMode = binding.isDarkMode ?: false
        val placeholderImageRes = if (isDarkMode) R.drawable.image_placeholder_dark else R.drawable.image_placeholder
        binding.root.thumbnailImageView.apply {
            layoutParams.width = this@ContentTileColumnViewHolder.width
            layoutParams.height = this@ContentTileColumnViewHolder.height
            background = v7.d(this@ContentTileColumnViewHolder.context, placeholderImageRes)
        }

        // Without a media id no image is requested, and the placeholder background stays.
        if (contentTile.headerImageMediaId.isNotEmpty()) {
            loadImage(contentTile.headerImageMediaId, placeholderImageRes)
        }

        formatTitle(userContentTile, isDarkMode)

        binding.root.subtitleTextView.apply {
            setSubtitle(this, contentTile)
        }

    }
}
