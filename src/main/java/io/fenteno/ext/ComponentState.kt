package io.fenteno.ext

import kotlinx.serialization.Serializable

/** The state a paywall component is drawn in; [value] is the key of its style in the JSON. */
@Serializable
enum class ComponentState(val value: String) {
    normal("normal"),
    selected("selected"),
}
