/*
 * Builds download URLs for images and loads URLs into image views with Glide. generateImageUrl
 * picks a path from the shareable flag and maps the set fields of an ImageConfig to query
 * parameters. loadImage gets a request manager from whichever of activity, fragment or context is
 * given, then adds a placeholder, an optional transformation and a cross-fade. It reports results
 * to an optional ImageRequestListener. Both functions live on the companion, so no instance is
 * needed.
 */
package com.dravivan.android.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calretix.android.logger.Logger

class ImageUtils {

    companion object {
        /**
         * Callback for loadImage: onFail gets Glide's exception, and onResourceReady gets the
         * loaded drawable.
         */
        interface ImageRequestListener {
            fun onFail(exception: Exception?)
            fun onResourceReady(resource: Drawable)
        }

        /**
         * The path is apiHost/top/last/imageId/download-image, with top and last set by
         * isShareable. Example: imageId "abc", width 300, height 0 and no config yield
         * .../content/media-items/abc/download-image?width=300.
         */
        fun generateImageUrl(
            imageId: String,
            width: Int,
            height: Int,
            imageConfig: ImageConfig? = null,
            apiHost: String = "https://api.prod.example"
        ): String {
            // Only a warning: the URL is still built, just with neither size parameter.
            if (width <= 0 && height <= 0) {
                Logger.logWarning("Width or height must be larger than or equal to 1.")
            }

            val topLevelPath: String
            val lastLevelPath: String

            if (imageConfig?.isShareable == true) {
                topLevelPath = "community"
                lastLevelPath = "shareable-images"
            } else {
                topLevelPath = "content"
                lastLevelPath = "media-items"
            }

            val builder = Uri.parse(apiHost).buildUpon()
                .appendPath(topLevelPath)
                .appendPath(lastLevelPath)
                .appendPath(imageId)
                .appendPath("download-image")

            // Sizes of zero or below are left out rather than sent.
            if (width > 0) builder.appendQueryParameter(
                "width",
                width.toString()
            )

            if (height > 0) builder.appendQueryParameter(
                "height",
                height.toString()
            )

            // Only non-null fields are added, in the order bri, mono, sat, con, corners.
            imageConfig?.let {
                if (it.brightness != null) builder.appendQueryParameter(
                    "bri",
                    it.brightness.toString()
                )
                if (it.monochrome != null) builder.appendQueryParameter(
                    "mono",
                    it.monochrome
                )
                if (it.saturation != null) builder.appendQueryParameter(
                    "sat",
                    it.saturation.toString()
                )
                if (it.contrast != null) builder.appendQueryParameter(
                    "con",
                    it.contrast.toString()
                )
                // The corners key repeats four times, one value per corner, going clockwise from
                // top-left.
                if (it.corners != null) {
                    builder.appendQueryParameter("corners", it.corners.topLeft.toString())
                    builder.appendQueryParameter("corners", it.corners.topRight.toString())
                    builder.appendQueryParameter("corners", it.corners.bottomRight.toString())
                    builder.appendQueryParameter("corners", it.corners.bottomLeft.toString())
                }
            }

            return builder.toString()
        }

        /**
         * Precedence is activity, then fragment, then context; the first non-null one sets the
         * lifecycle Glide ties the request to. If all three are null, it throws RuntimeException.
         */
        private fun getRequestManager(
            activity: Activity?,
            fragment: Fragment?,
            context: Context?
        ): RequestManager {
            return when {
                activity != null -> Glide.with(activity)
                fragment != null -> Glide.with(fragment)
                context != null -> Glide.with(context)
                else -> throw RuntimeException("Activity, fragment, or context is required.")
            }
        }

        fun loadImage(
            activity: Activity? = null,
            fragment: Fragment? = null,
            context: Context? = null,
            imageUrl: String,
            imageView: ImageView,
            imageListener: ImageRequestListener? = null,
            transformation: Transformation<Bitmap>? = null,
            placeholder: Drawable? = null
        ) {
            getRequestManager(activity, fragment, context)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(placeholder ?: imageView.background)
                        .apply {
                            if (transformation != null) {
                                transform(transformation)
                            }
                        }
                )
                .transition(
                    DrawableTransitionOptions().transition(
                        DrawableCrossFadeFactory.Builder(CROSS_FADE_DURATION).build()
                    )
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Logs the failure, then each root cause, then Glide's own root-cause log,
                        // and only then tells the listener.
                        Logger.logThrowableWithMessage(
                            Throwable(e),
                            "ImageUtils - Glide : Load failed"
                        )
                        e?.rootCauses!!.forEach {
                            Logger.logThrowableWithMessage(
                                it,
                                "ImageUtils - Glide : Caused by"
                            )
                        }
                        e!!.logRootCauses("ImageUtils")
                        imageListener?.onFail(e)
                        // Returning false leaves Glide's default failure handling in place.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageListener?.onResourceReady(resource)
                        // Returning false lets Glide still set the drawable into imageView.
                        return false
                    }
                })
                .into(imageView)
        }

        /**
         * Cross-fade length in milliseconds.
         */
        private const val CROSS_FADE_DURATION = 300
    }
}
