/*
 * Picks the style mapped to the current state's value, falling back to the normal-state entry,
 * then to a new DefaultStyle.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.ext.ComponentState
import kotlinx.serialization.Serializable

@Serializable
abstract class Styled {

    private var styles: Map<String, Style>? = null
    var state: ComponentState = ComponentState.normal

    open fun style(): Style {
        return styles?.get(state.value) ?: defaultStyle()
    }

    open fun defaultStyle(): Style  {
        return styles?.let {
            it[ComponentState.normal.value]
        } ?: DefaultStyle()
    }

    fun hasState(state: ComponentState): Boolean {
        // Fallbacks don't count here: the result is false when the map is null or lacks that
        // state.
        return styles?.get(state.value) != null
    }
}
