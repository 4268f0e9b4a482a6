/*
 * Models an image component, serialized under the "image" tag, with light and dark URLs for normal
 * and selected states, plus content mode and size variants. The shared component fields are passed
 * straight to Component. Both URL accessors ask PLYPresentationManager for the dark-mode setting
 * on each call, so their result can change while the stored fields stay fixed.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.ext.ComponentState
import io.fenteno.managers.PLYPresentationManager
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("image")
class Image(
    styles: MutableMap<String, Style>,
    state: ComponentState,
    type: String,
    focusable: Boolean?,
    selected: SelectOption?,
    action: Action?,
    actions: MutableList<Action>?,
    tileSelectedActions: MutableList<Action>,
    expandToFill: Boolean?,
    safeAreaTop: Boolean,
    safeAreaBottom: Boolean,

    @SerialName("image_url")
    val imageUrl: String? = null,

    @SerialName("dark_image_url")
    val imageUrlDark: String? = null,

    @SerialName("image_selected_url")
    val imageSelectedUrl: String? = null,

    @SerialName("dark_image_selected_url")
    val imageUrlSelectedDark: String? = null,

    @SerialName("content_mode")
    val contentMode: String? = null,

    val sizes: List<ImageSize>? = null
): Component(
    styles,
    state,
    type,
    focusable,
    selected,
    action,
    actions,
    tileSelectedActions,
    expandToFill,
    safeAreaTop,
    safeAreaBottom
) {
    // Uses the dark variant only when one is set and dark mode is enabled
    fun imageUrl(): String? {
        // The dark-mode check is skipped when no dark URL exists; e.g. with imageUrlDark null and
        // dark mode on, imageUrl is still returned.
        return if(imageUrlDark != null) {
            if(PLYPresentationManager.isDarkModeEnabled()) {
                imageUrlDark
            } else {
                this.imageUrl
            }
        } else {
            this.imageUrl
        }
    }
    /**
     * Mirrors imageUrl(): with a dark selected URL set and dark mode off, the light selected URL
     * is returned, even when that is null.
     */
    fun imageUrlSelected(): String? {
        return if(imageUrlSelectedDark != null) {
            if(PLYPresentationManager.isDarkModeEnabled()) {
                imageUrlSelectedDark
            } else {
                this.imageSelectedUrl
            }
        } else {
            this.imageSelectedUrl
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Image) return false

        // Compares stored fields rather than resolved URLs, so dark-mode state never affects
        // equality; inherited Component fields are not compared.
        if (imageUrl != other.imageUrl) return false
        if (imageUrlDark != other.imageUrlDark) return false
        if (imageSelectedUrl != other.imageSelectedUrl) return false
        if (imageUrlSelectedDark != other.imageUrlSelectedDark) return false
        if (contentMode != other.contentMode) return false
        if (sizes != other.sizes) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same six fields that equals compares, with null contributing 0, so equal
        // images give equal hashes.
        var result = imageUrl?.hashCode() ?: 0
        result = 31 * result + (imageUrlDark?.hashCode() ?: 0)
        result = 31 * result + (imageSelectedUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrlSelectedDark?.hashCode() ?: 0)
        result = 31 * result + (contentMode?.hashCode() ?: 0)
        result = 31 * result + (sizes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Image(imageUrl=$imageUrl, imageUrlDark=$imageUrlDark, imageSelectedUrl=$imageSelectedUrl, imageUrlSelectedDark=$imageUrlSelectedDark, contentMode=$contentMode, sizes=$sizes)"
    }


}
