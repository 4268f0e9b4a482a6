/*
 * Serializable "loader" component; its default style falls back to a 12 by 12 size when the
 * inherited default sets no size bounds.
 */
package io.fenteno.internal.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("loader")
class Loader : Component() {

    /**
     * Setting any one of the four bounds keeps the inherited style as is. For example, a style
     * with only maxHeight set gets no width either.
     */
    override fun defaultStyle() : Style {
        val style = super.defaultStyle()

        // Check if any size is specified
        if (style.width == null && style.maxWidth == null
            && style.height == null && style.maxHeight == null) {
            // Apply default size of 12
            style.width = "12"
            style.height = "12"
        }

        return style
    }
}
