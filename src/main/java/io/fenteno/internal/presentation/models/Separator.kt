/*
 * Models a separator component read by kotlinx.serialization: shared fields pass through to
 * Component, and its one own field, the optional orientation flag from "is_horizontal", alone
 * drives toString, equals and hashCode.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.ext.ComponentState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(
    value = "separator"
)
internal class Separator(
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

    @SerialName(
        value = "is_horizontal"
    )
    val isHorizontal: Boolean? = null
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
     * A non-null style thickness counts as an explicit size on both axes, so each override is true
     * when the base says so or thickness is set, whatever the orientation.
     */
    override fun hasWidth(): Boolean = super.hasWidth() || this.style().thickness != null
    override fun hasHeight(): Boolean = super.hasHeight() || this.style().thickness != null

    override fun toString(): String = "Separator(isHorizontal=${isHorizontal})"

    /**
     * Uses only isHorizontal, with null hashing to 0, to match equals: separators that differ just
     * in styles or actions compare equal and share a hash.
     */
    override fun hashCode(): Int {
        return isHorizontal?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Separator) return false
        if (isHorizontal != other.isHorizontal) return false

        return true
    }
}
