package io.fenteno.managers

import android.content.res.Configuration
import io.fenteno.ext.Fenteno
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.views.presentation.PLYThemeMode

/** The state the paywall models read while they are shown. */
internal object PLYPresentationManager {
    /** Dark colours apply with the DARK theme, or with SYSTEM when the device is in night mode. */
    fun isDarkModeEnabled(): Boolean = when (Fenteno.themeMode) {
        PLYThemeMode.DARK -> true
        PLYThemeMode.LIGHT -> false
        PLYThemeMode.SYSTEM -> PortHolder.context?.resources?.configuration
            ?.let { it.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES } ?: false
    }
}
