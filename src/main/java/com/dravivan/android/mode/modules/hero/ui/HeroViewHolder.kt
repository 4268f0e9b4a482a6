/*
 * Binds a hero item into its layout. It tints the overlay in dark mode, picks the action button
 * icon, loads the hero image and reports the shown content to the handler. It also makes a tap on
 * the root or the button open that content. The image URL is built from the image view's measured
 * size, so loading waits for layout when the view is not yet laid out. bind needs a
 * ModeAdapter.ModeHandler as its handler and a HeroItem as its item, or the casts fail.
 */
package com.dravivan.android.mode.modules.hero.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.extensions.isPortraitOrientation
import com.dravivan.android.core.common.ui.Corners
import com.dravivan.android.core.common.ui.ImageConfig
import com.dravivan.android.core.common.ui.ImageUtils
import com.dravivan.android.mode.ModeAdapter
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.modules.hero.data.Hero
import androidx.core.content.ContextCompat
import com.dravivan.android.databinding.HeroModuleBinding

class HeroViewHolder(
    val binding: HeroModuleBinding
) : BaseAdapter.BaseViewHolder<ModeItem>(binding) {

    private val context: Context = binding.root.context
    private val imageView: ImageView = binding.heroImageView

    private fun loadContentImage(viewImageId: String) {
        // The corner radius is the 12dp dimension converted to pixels for the current screen
        // density.
        val imageConfig = ImageConfig(corners = Corners(cornerRadius = context.resources.getDimensionPixelSize(R.dimen.radius_12dp)))
        // Rounded corners are only applied outside portrait orientation
        val finalImageConfig = if (context.isPortraitOrientation()) null else imageConfig
        // The image view's current pixel size goes into the URL, which is why bind only calls this
        // once layout has happened.
        val url = ImageUtils.generateImageUrl(
            imageId = viewImageId,
            width = imageView.width,
            height = imageView.height,
            imageConfig = finalImageConfig
        )
        ImageUtils.loadImage(context = context, imageUrl = url, imageView = imageView)
    }

    override fun bind(item: ModeItem, handler: Any?) {
        super.bind(item, handler)
        // A null or false flag leaves the overlay untinted.
        binding.darkModeEnabled?.let { darkMode ->
            if (darkMode) {
                val backgroundColor = ContextCompat.getColor(context, R.color.backgroundColorInDarkMode)
                binding.overlayImageView?.setColorFilter(backgroundColor)
            }
        }
        // A HeroItem without a hero stops here, after only the dark-mode tint.
        val heroModel: Hero = (item as ModeItem.HeroItem).hero ?: return

        // Topic content gets icon 0, meaning no icon. Locked content uses its own lock drawable,
        // and all other content shows the play icon.
        val buttonIcon = if (heroModel.isTopicContent()) 0 else if (heroModel.isLocked()) heroModel.content.lockDrawableRes else R.drawable.ic_play_16
        binding.actionButton.setIconDrawable(buttonIcon)

        // The image loads now only if the view is laid out with no layout pending. Otherwise a
        // listener loads it after the next layout pass.
        if (imageView.isLaidOut && !imageView.isLayoutRequested) {
            loadContentImage(heroModel.getViewImageId().orEmpty())
        } else {
            imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener is removed first so the image loads once, not on every later
                    // layout change.
                    v.removeOnLayoutChangeListener(this)
                    loadContentImage(heroModel.getViewImageId().orEmpty())
                }
            })
        }
        // The content is tagged with the hero collection before it is reported and before any tap
        // opens it.
        heroModel.content.collectionId = "hero"
        (handler as ModeAdapter.ModeHandler).onContentSelected(heroModel.content, heroModel.recommendationSource, item.source)
        // A tap on the hero or its button opens its content.
        val open = View.OnClickListener { handler.onAction(it, heroModel.content) }
        binding.root.setOnClickListener(open)
        binding.actionButton.setOnClickListener(open)
    }
}
