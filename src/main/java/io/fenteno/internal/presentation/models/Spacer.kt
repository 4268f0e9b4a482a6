/*
 * Models a spacer component read by kotlinx.serialization under the name "spacer", forwarding
 * every field to Component and adding no state of its own.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.ext.ComponentState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(
    value = "spacer"
)
internal class Spacer(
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
    safeAreaBottom: Boolean = false
) : Component(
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
    safeAreaBottom = safeAreaBottom
) {
    /**
     * A non-null style size counts as an explicit size on both axes, so each override returns true
     * when the base class already does or when size is set; with no size and nothing set in the
     * base, both are false.
     */
    override fun hasWidth(): Boolean = super.hasWidth() || this.style().size != null
    override fun hasHeight(): Boolean = super.hasHeight() || this.style().size != null
}
