package io.fenteno.internal.presentation.models

import android.os.Parcelable
import io.fenteno.managers.PLYPresentationManager
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Colors(
    private val dark: String? = null,
    private val light: String? = null
): Parcelable {

    /**
     * Light is the fallback in every other case, so null comes back when neither branch has a
     * color.
     */
    fun color(): String? {
        // Return the dark mode color only if dark mode is enabled and a dark color is declared
        if( PLYPresentationManager.isDarkModeEnabled() &&
                this.dark != null) {
            return this.dark
        }
        return this.light
    }
}
