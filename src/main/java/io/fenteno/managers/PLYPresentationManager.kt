package io.fenteno.managers

import android.content.res.Configuration
import io.fenteno.ext.Fenteno
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.ext.presentation.PLYPresentationOutcome
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.models.PLYError
import io.fenteno.models.Presentation
import io.fenteno.models.presentation.PLYPresentationRequest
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

    /** The request the presentation being set up is for. */
    var currentRequest: PLYPresentationRequest? = null
        private set

    /** Presentations come from the paywall service, which can't be reached: every fetch fails with [PLYError.NoService]. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getPresentation(
        request: PLYPresentationRequest,
        displayMode: PLYPresentationDisplayMode,
        forFetch: Boolean = false,
    ): Presentation = throw PLYError.NoService

    @Suppress("UNUSED_PARAMETER")
    fun configureNewPresentation(request: PLYPresentationRequest, resetState: Boolean, presentation: PLYPresentationBase.Loaded?) {
        currentRequest = request
    }

    /** Tells [callback] that the flow ended on [presentation]. */
    fun sendResultCallback(callback: ((PLYPresentationOutcome?) -> Unit)?, presentation: PLYPresentationBase.Loaded?) {
        callback?.invoke(PLYPresentationOutcome(presentation = presentation))
    }

    fun sessionStarted(presentation: PLYPresentationBase.Loaded) {
        PLYSessionManager.lastDisplayedPresentation = presentation
    }

    fun sessionClosed() {
        currentRequest = null
    }
}
