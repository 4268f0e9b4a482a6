package com.dravivan.android.guidedprogram.session.composable

import com.dravivan.android.core.common.ui.ImageUtils
import kotlin.jvm.internal.Lambda

// Resolves the model to load for the thumbnail: a local resource or a sized image URL.
internal class ThumbnailImageModelInitializer(
    val thumbnailImage: ThumbnailImageSource?,
    val imageWidthPx: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val image = thumbnailImage
        // A resource is used as is, and a URL is requested at imageWidthPx wide. A null source
        // yields a null model.
        val model: Any? = when (image) {
            is ThumbnailImageSource.Resource -> image.resource
            is ThumbnailImageSource.Url -> ImageUtils.generateImageUrl(image.url, imageWidthPx, 0)
            null -> null
        }
        return model
    }
}
