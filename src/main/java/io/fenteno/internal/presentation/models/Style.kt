package io.fenteno.internal.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The size of a component in one state, as the paywall JSON gives it. */
@Serializable
open class Style(
    var width: String? = null,
    var height: String? = null,
    @SerialName("max_width") var maxWidth: String? = null,
    @SerialName("max_height") var maxHeight: String? = null,
    var size: String? = null,
    var thickness: String? = null,
)

/** The style of a component whose JSON gives none. */
class DefaultStyle : Style()
