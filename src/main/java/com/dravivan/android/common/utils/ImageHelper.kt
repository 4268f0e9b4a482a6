/*
 * Builds image URLs by passing the image id, size and optional config to ImageUtils along with the
 * injected API host, so callers never supply the host themselves.
 */
package com.dravivan.android.common.utils

import com.dravivan.android.common.di.ApiHost
import com.dravivan.android.core.common.ui.ImageConfig
import com.dravivan.android.core.common.ui.ImageUtils

class ImageHelper(@ApiHost private val apiHost: String) {
    fun generateImageUrl(
        imageId: String,
        width: Int,
        height: Int,
        imageConfig: ImageConfig? = null
    ) = ImageUtils.generateImageUrl(imageId, width, height, imageConfig, apiHost)
}
