/*
 * Extension functions that set an ImageView's content from a URL, a drawable id or name, or a
 * media id, and change its tint, color filter or saturation. The media-id loaders build an image
 * URL from the view's pixel width and height, so they load only once the view has a size. If the
 * view is measured or fully laid out they load at once; otherwise a layout listener removes itself
 * and then loads. contentTileIconImage also adds a default corner radius and a tinted placeholder,
 * and it waits for one more layout pass if the first pass still reports zero size.
 */
package com.dravivan.android.core.common.binding

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.extensions.getRoundedTintDrawable
import com.dravivan.android.core.common.ui.Corners
import com.dravivan.android.core.common.ui.ImageConfig
import com.dravivan.android.core.common.ui.ImageUtils
import androidx.core.content.ContextCompat as ContextColorCompat

fun ImageView.setImageFromUrl(url: String) {
    ImageUtils.loadImage(context = context, imageUrl = url, imageView = this)
}

fun ImageView.setImageFromResId(@DrawableRes resource: Int) {
    this.setImageResource(resource)
}

/**
 * getIdentifier returns 0 when the app's package has no drawable with that name.
 */
@SuppressLint("DiscouragedApi")
fun ImageView.setImageFromResName(resourceName: String) {
    val resourceId = resources.getIdentifier(resourceName, "drawable", context.packageName)
    setImageResource(resourceId)
}

/**
 * A null or blank id returns early and leaves the current image in place.
 */
fun ImageView.setImageFromMediaId(mediaId: String?, @DimenRes imageRadius: Int) {
    if (mediaId.isNullOrBlank()) return

    fun loadImage() {
        // A radius of 0 passes a null config, so no corner rounding is requested; any other value
        // is read as a dimension resource and converted to pixels.
        val imageConfig =
            if (imageRadius == 0) null
            else ImageConfig(corners = Corners(cornerRadius = resources.getDimensionPixelOffset(imageRadius)))

        val url = ImageUtils.generateImageUrl(
            imageId = mediaId,
            width = width,
            height = height,
            imageConfig = imageConfig
        )
        ImageUtils.loadImage(context = context, imageUrl = url, imageView = this)
    }

    // A view inside a list that is not laid out yet can report 0×0, and that would put a zero size
    // in the URL, so loading is deferred.
    if (width > 0 && height > 0) {
        loadImage()
    } else {
        // Once layout has finished and none is pending, the current size is final, so waiting for
        // another layout change could wait forever.
        if (isLaidOut && !isLayoutRequested) {
            loadImage()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener is removed first so that it fires only once; otherwise every
                    // later layout pass would reload the image.
                    removeOnLayoutChangeListener(this)
                    loadImage()
                }
            })
        }
    }
}

/**
 * A null id stays null, so the String overload returns without loading.
 */
fun ImageView.setImageFromMediaId(mediaId: Int?, @DimenRes imageRadius: Int) {
    setImageFromMediaId(mediaId?.toString(), imageRadius)
}

fun ImageView.setImageTint(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

/**
 * When dark mode is off, any existing color filter is kept and not cleared.
 */
fun ImageView.setDarkThemeColor(darkModeEnabled: Boolean, @ColorInt darkModeColor: Int) {
    if (darkModeEnabled) {
        setColorFilter(darkModeColor)
    }
}

/**
 * placeholderTintColor is a color resource id, not a color int; passing 0 turns off the
 * placeholder.
 */
fun ImageView.contentTileIconImage(
    imageMediaId: String,
    placeholderTintColor: Int = R.color.content_tile_placeholder_default_color,
    @DimenRes imageRadius: Int
) {
    if (imageMediaId.isBlank()) return

    fun loadImage() {
        // A view without width or height loads nothing rather than request a zero-sized image.
        if (width < 1 || height < 1) return

        // Unlike setImageFromMediaId, a radius of 0 here selects the default thumbnail radius
        // rather than no rounding.
        val cornerRadius = if (imageRadius == 0) {
            resources.getDimensionPixelOffset(R.dimen.row_content_tile_item_thumbnail_radius)
        } else {
            resources.getDimensionPixelOffset(imageRadius)
        }

        val imageConfig = ImageConfig(corners = Corners(cornerRadius = cornerRadius))

        val url = if (imageMediaId.isNotEmpty()) {
            ImageUtils.generateImageUrl(
                imageId = imageMediaId,
                width = width,
                height = height,
                imageConfig = imageConfig
            )
        } else ""

        // The placeholder uses the same corner radius as the requested image, so both have the
        // same shape.
        val placeholder = if (placeholderTintColor != 0) {
            val placeholderColor = ContextColorCompat.getColor(context, placeholderTintColor)
            cornerRadius.getRoundedTintDrawable(placeholderColor)
        } else null

        ImageUtils.loadImage(context = context, imageUrl = url, imageView = this, placeholder = placeholder)
    }

    if (width > 0 && height > 0) {
        loadImage()
    } else {
        if (isLaidOut && !isLayoutRequested) {
            loadImage()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    removeOnLayoutChangeListener(this)
                    // check cases when width and height are not detected yet
                    if (width == 0 && height == 0) {
                        // This branch runs only when both sides are zero. If just one side is
                        // zero, the else branch calls loadImage, whose size guard then skips the
                        // load.
                        if (isLaidOut && !isLayoutRequested) {
                            loadImage()
                        } else {
                            // This waits for one more layout pass only; if the size is still zero
                            // after it, loadImage's guard skips the load.
                            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    view: View?, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                                ) {
                                    removeOnLayoutChangeListener(this)
                                    loadImage()
                                }
                            })
                        }
                    } else {
                        loadImage()
                    }
                }
            })
        }
    }
}

fun ImageView.setColorFilterRes(@ColorRes colorRes: Int) {
    // The color resource is resolved through the view's context, so the value for the current
    // configuration is used.
    setColorFilter(ContextColorCompat.getColor(context, colorRes))
}

/**
 * Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and some color names; any other string throws
 * IllegalArgumentException.
 */
fun ImageView.setColorFilter(colorHex: String) {
    setColorFilter(Color.parseColor(colorHex))
}

// 0 = no color, 1 = normal color
fun ImageView.saturation(saturation: Float) {
    val saturationMatrix = ColorMatrix()
    saturationMatrix.setSaturation(saturation)
    // Assigning this replaces any color filter set earlier, such as a tint from setColorFilter.
    colorFilter = ColorMatrixColorFilter(saturationMatrix)
}
