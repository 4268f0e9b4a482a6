/*
 * Serializable "lottie" component that stores light and dark animation URLs for the normal and
 * selected states. Its two accessors return the dark URL only when one is present and the
 * presentation manager reports dark mode.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.managers.PLYPresentationManager
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("lottie")
data class Lottie(
    @SerialName("animation_url")
    private val animationUrl: String? = null,
    @SerialName("dark_animation_url")
    private val animationUrlDark: String? = null,
    @SerialName("animation_selected_url")
    private val animationSelectedUrl: String? = null,
    @SerialName("dark_animation_selected_url")
    private val animationSelectedUrlDark : String? = null,
    val repeat: Boolean? = null,
    @SerialName("zoom_to_fill")
    val zoomToFill: Boolean? = null,
) : Component() {
    /**
     * With dark mode on but no dark selected URL, this returns the light selected URL, which may
     * itself be null.
     */
    fun animationSelectedUrl() : String? = if (animationSelectedUrlDark != null && PLYPresentationManager.isDarkModeEnabled()) animationSelectedUrlDark else animationSelectedUrl

    /**
     * The same rule applies to the unselected animation.
     */
    fun animationUrl() : String? = if (animationUrlDark != null && PLYPresentationManager.isDarkModeEnabled()) animationUrlDark else animationUrl
}
