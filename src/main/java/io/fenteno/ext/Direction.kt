package io.fenteno.ext

import kotlinx.serialization.Serializable

/** The direction a paywall scroll view scrolls in. */
@Serializable
enum class Direction {
    vertical,
    horizontal,
}
