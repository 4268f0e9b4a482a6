/*
 * Two suspend extensions on Fenteno obtain a presentation for a placement, configuring PLYManager
 * first if it is not configured. displayAsyncPresentation wraps the placement in a prepared
 * presentation and hands display to it. fetchAsyncPresentationInternal asks PLYPresentationManager
 * directly in fetch mode and returns the public loaded form carrying the caller's request.
 */
package io.fenteno.managers.presentation

import android.content.Context
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.Fenteno
import io.fenteno.ext.presentation.PLYPresentation
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.ext.presentation.PLYPresentationOutcome
import io.fenteno.ext.presentation.display
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYPresentationManager
import io.fenteno.models.PLYError
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.presentation.models.PLYTransition
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun Fenteno.displayAsyncPresentation(
    context: Context,
    placementId: String,
    transition: PLYTransition? = null,
    callback: ((PLYPresentationOutcome) -> Unit)? = null,
): PLYPresentationBase.Loaded {
    if (!PLYManager.isConfigured()) {
        PLYManager.configure()
    }
    // The prepared presentation carries only the placement id; transition and callback go to
    // display instead.
    val prepared = PLYPresentation { placementId(placementId) }
    return prepared.display(context, transition, callback)
}

internal suspend fun Fenteno.fetchAsyncPresentationInternal(
    request: PLYPresentationRequest,
    displayMode: PLYPresentationDisplayMode = PLYPresentationDisplayMode.DEFAULT,
): PLYPresentationBase.Loaded {
    if (!PLYManager.isConfigured()) {
        PLYManager.configure()
    }

    val presentation = try {
        PLYPresentationManager.getPresentation(
            request = request,
            displayMode = displayMode,
            forFetch = true,
        )
    } catch (throwable: Throwable) {
        // If the coroutine was cancelled, this throws its cancellation instead of logging and
        // wrapping the failure.
        currentCoroutineContext().ensureActive()
        PLYLogger.e("Fetch presentation failed ${throwable.message}", throwable)
        // A PLYError passes through unchanged; any other throwable becomes PLYError.Unknown around
        // an IllegalStateException that keeps it as cause.
        throw (throwable as? PLYError
            ?: PLYError.Unknown(IllegalStateException("Unable to retrieve presentation\n${throwable.message}", throwable)))
    }

    // Metadata is logged from the converted result; the returned value is a copy whose request is
    // the one passed in.
    return presentation.toPublic().also { result ->
        result.metadata?.log()
    }.copy(request = request)
}
