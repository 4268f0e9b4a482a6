package io.fenteno.internal.presentation.models

import io.fenteno.managers.PLYPresentationManager
import kotlinx.serialization.Serializable

@Serializable
data class Gradients(
    private val dark: BackgroundGradient? = null,
    private val light: BackgroundGradient? = null,
) {
    // Uses the dark gradient only when dark mode is on and one is defined.
    fun color(): BackgroundGradient? {
        return if (PLYPresentationManager.isDarkModeEnabled()) {
            // Yields null only when neither gradient is set.
            dark ?: light
        } else {
            // In light mode a dark-only gradient is ignored, so this returns null.
            light
        }
    }
}
