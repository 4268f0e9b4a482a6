/*
 * Bundles a shareable switch and optional image adjustments; generateImageUrl leaves any null
 * field out of the URL.
 */
package com.dravivan.android.core.common.ui

class ImageConfig(
    val isShareable: Boolean = false,
    val brightness: Int? = null,
    val saturation: Int? = null,
    val contrast: Int? = null,
    val monochrome: String? = null,
    val corners: Corners? = null
)
