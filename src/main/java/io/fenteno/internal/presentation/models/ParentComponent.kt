package io.fenteno.internal.presentation.models

import kotlinx.serialization.Serializable

@Serializable
internal sealed class ParentComponent : Component() {

    /**
     * Nullable list and entries let absent or null children decode; components() filters them.
     */
    private var components: List<Component?>? = null

    // Child components without the null entries; empty when none were decoded.
    fun components(): List<Component> {
        return components?.filterNotNull() ?: emptyList()
    }
}
