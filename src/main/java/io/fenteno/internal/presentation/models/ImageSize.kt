/*
 * One image size variant: optional URL, width and height.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.Serializable

@Serializable
data class ImageSize(
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null
)
