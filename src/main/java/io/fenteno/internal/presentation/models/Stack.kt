/*
 * Declares the serializable sealed base for stack layouts, which forwards the shared component
 * fields and the child list to ParentComponent and adds spacing settings.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.ext.ComponentState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so only a concrete subclass is ever built when decoding; gap and distribution are
 * mutable and default to null when the input leaves them out.
 */
@Serializable
internal sealed class Stack(
    styles: Map<String, Style>? = null,
    state: ComponentState? = null,
    type: String,
    focusable: Boolean? = null,
    selected: SelectOption? = null,
    @SerialName(
        value = "on_tap"
    )
    action: Action? = null,
    actions: List<Action>? = null,
    @SerialName(
        value = "tile_selected_actions"
    )
    tileSelectedActions: List<Action>? = null,
    @SerialName(
        value = "expand_to_fill"
    )
    expandToFill: Boolean? = null,
    @SerialName(
        value = "safe_area_top"
    )
    safeAreaTop: Boolean = false,
    @SerialName(
        value = "safe_area_bottom"
    )
    safeAreaBottom: Boolean = false,
    components: List<Component?>? = null,
    var gap: Float? = null,
    var distribution: String? = null
) : ParentComponent (
    styles = styles,
    componentState = state,
    type = type,
    focusable = focusable,
    selected = selected,
    action = action,
    actions = actions,
    tileSelectedActions = tileSelectedActions,
    expandToFill = expandToFill,
    safeAreaTop = safeAreaTop,
    safeAreaBottom = safeAreaBottom,
    components = components
)
