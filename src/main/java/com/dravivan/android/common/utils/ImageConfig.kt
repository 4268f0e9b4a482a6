/*
 * Holds optional image settings that generateImageUrl turns into a path choice and query
 * parameters.
 */
package com.dravivan.android.common.utils

import com.dravivan.android.core.common.ui.Corners

class ImageConfig(
    val isShareable: Boolean = false,
    val brightness: Int? = null,
    val saturation: Int? = null,
    val contrast: Int? = null,
    val monochrome: String? = null,
    val corners: Corners? = null
)
