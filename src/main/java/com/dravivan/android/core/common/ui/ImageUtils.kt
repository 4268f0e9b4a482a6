/*
 * Builds image download URLs from an image id, a size and an optional ImageConfig, and loads
 * images into an ImageView through Glide. generateImageUrl turns the ImageConfig fields into path
 * segments and query parameters, and its result can be passed to loadImage as imageUrl. loadImage
 * takes a Glide RequestManager from whichever of activity, fragment or context is given, then adds
 * a placeholder, an optional transformation and a cross-fade. It forwards success or failure to an
 * ImageRequestListener while still letting Glide update the view.
 */
package com.dravivan.android.core.common.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.Transformation

class ImageUtils {

    companion object {

        /**
         * Width and height become query parameters only when positive, so a value of 0 leaves that
         * dimension out. For example, imageId "abc" with width 200, height 0 and no config gives
         * apiHost followed by /content/media-items/abc/download-image?width=200.
         */
        fun generateImageUrl(
            imageId: String,
            width: Int,
            height: Int,
            imageConfig: ImageConfig? = null,
            apiHost: String = "https://api.prod.example"
        ): String {
            // A message is printed only when both values are non-positive; building still
            // continues, and the URL then carries neither width nor height.
            if (width <= 0 && height <= 0) {
                println("Width or height must be larger than or equal to 1.")
            }
            // A shareable config switches both path segments together, to
            // community/shareable-images; a null config or isShareable false gives
            // content/media-items.
            val accountPath = if (imageConfig != null && imageConfig.isShareable) "community" else "content"
            val imagePath = if (imageConfig != null && imageConfig.isShareable) "shareable-images" else "media-items"

            val builder = Uri.parse(apiHost).buildUpon()
                .appendPath(accountPath)
                .appendPath(imagePath)
                .appendPath(imageId)
                .appendPath("download-image")

            if (width > 0) {
                builder.appendQueryParameter("width", width.toString())
            }

            if (height > 0) {
                builder.appendQueryParameter("height", height.toString())
            }

            // Each adjustment is appended only when it is set, and always in the order bri, mono,
            // sat, con, corners.
            if (imageConfig != null) {
                if (imageConfig.brightness != null) {
                    builder.appendQueryParameter("bri", imageConfig.brightness.toString())
                }

                if (imageConfig.monochrome != null) {
                    builder.appendQueryParameter("mono", imageConfig.monochrome)
                }

                if (imageConfig.saturation != null) {
                    builder.appendQueryParameter("sat", imageConfig.saturation.toString())
                }

                if (imageConfig.contrast != null) {
                    builder.appendQueryParameter("con", imageConfig.contrast.toString())
                }

                // Four repeated corners parameters are written clockwise from top-left. Because
                // bottomRight comes before bottomLeft here, Corners(1, 2, 3, 4) yields
                // corners=1&corners=2&corners=4&corners=3.
                if (imageConfig.corners != null) {
                    builder.appendQueryParameter("corners", imageConfig.corners.topLeft.toString())
                    builder.appendQueryParameter("corners", imageConfig.corners.topRight.toString())
                    builder.appendQueryParameter("corners", imageConfig.corners.bottomRight.toString())
                    builder.appendQueryParameter("corners", imageConfig.corners.bottomLeft.toString())
                }
            }

            return builder.toString()
        }

        /**
         * The first non-null argument wins, in the order activity, fragment, context, so when
         * several are passed the activity's request manager is used. Passing none throws a
         * RuntimeException.
         */
        private fun getRequestManager(activity: FragmentActivity?, fragment: Fragment?, context: Context?): RequestManager {
            return when {
                activity != null -> {
                    Glide.with(activity)
                }

                fragment != null -> {
                    Glide.with(fragment)
                }

                context != null -> {
                    Glide.with(context)
                }

                else -> {
                    throw RuntimeException("Activity, fragment, or context is required.")
                }
            }
        }

        fun loadImage(
            activity: FragmentActivity? = null,
            fragment: Fragment? = null,
            context: Context? = null,
            imageUrl: String,
            imageView: ImageView,
            listener: ImageRequestListener? = null,
            transformation: Transformation<Bitmap>? = null,
            placeholder: Drawable? = null
        ) {
            val requestManager = getRequestManager(activity, fragment, context)
            // Without an explicit placeholder, the view's current background is shown while
            // loading; that background may itself be null.
            val placeholderDrawable = placeholder ?: imageView.background
            var options = RequestOptions()
                .placeholder(placeholderDrawable)

            if (transformation != null) {
                options = options.transform(transformation)
            }

            val requestBuilder: RequestBuilder<Drawable> = requestManager
                .load(imageUrl)
                .apply(options)

            // A default cross-fade factory fades the loaded drawable in over the placeholder.
            val transitionOptions = DrawableTransitionOptions()
                .crossFade(DrawableCrossFadeFactory.Builder().build())

            requestBuilder
                .transition(transitionOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Root causes are logged under the ImageUtils tag before the listener is
                        // told. Returning false lets Glide still pass the failure on to the
                        // ImageView target.
                        e?.logRootCauses("ImageUtils")
                        listener?.onFail(e)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        listener?.onResourceReady(resource)
                        // Returning false here too, so Glide still sets the drawable on the view
                        // after the listener has seen it.
                        return false
                    }
                })
                .into(imageView)
        }

        /**
         * Reports only that a resource arrived, without passing the resource on; failures are left
         * for the target to handle.
         */
        class ResourceReady(
            private val onResourceReady: () -> Unit
        ) : RequestListener<Any> {

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Any,
                model: Any,
                target: Target<Any>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onResourceReady()
                // Returning true marks the event as handled, so Glide does not give the resource
                // to the target.
                return true
            }
        }

        /**
         * onFail receives the GlideException from loadImage, which can be null.
         */
        interface ImageRequestListener {
            fun onResourceReady(drawable: Drawable)
            fun onFail(e: Exception?)
        }
    }
}
