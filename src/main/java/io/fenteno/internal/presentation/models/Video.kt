/*
 * Describes a serializable video component and chooses which URL to play, swapping in a dark-mode
 * URL for the normal and selected states.
 */
package io.fenteno.internal.presentation.models

import io.fenteno.managers.PLYPresentationManager
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("video")
internal data class Video(
    @SerialName("video_url") private val videoUrl: String? = null,
    @SerialName("dark_video_url") private val videoUrlDark: String? = null,
    @SerialName("video_selected_url") private val videoSelectedUrl: String? = null,
    @SerialName("dark_video_selected_url") private val videoSelectedUrlDark: String? = null,
    @SerialName("is_muted") val isMuted: Boolean = false,
    @SerialName("content_mode") val contentMode: String = "fill",
    val repeat: Boolean = true
) : Component() {

    /**
     * The dark URL is used only when it is set and dark mode is on; otherwise the light URL is
     * returned, even if null.
     */
    fun videoUrl(): String? {
        if (videoUrlDark != null && PLYPresentationManager.isDarkModeEnabled()) return videoUrlDark ?: videoUrl

        return videoUrl
    }

    /**
     * Same rule as videoUrl, but applied to the selected pair.
     */
    fun selectedVideoUrl(): String? {
        if (videoSelectedUrlDark != null && PLYPresentationManager.isDarkModeEnabled()) return videoSelectedUrlDark ?: videoSelectedUrl

        return videoSelectedUrl
    }
}
