/*
 * Fetches a prepared presentation once per Prepared instance and caches the loaded result on it.
 * Calls for the same instance are serialized by its fetchMutex. The first call builds a fetch
 * request, emits Loading, converts the response and stores it. Later calls reuse the cache without
 * fetching. On both paths, callbacks and display options are copied from the prepared object, and
 * a loaded state is emitted on the prepared and loaded objects.
 */
package io.fenteno.managers.presentation

import io.fenteno.common.toPLYError
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.ext.presentation.PLYPresentationState
import io.fenteno.managers.PLYPresentationManager
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.models.presentation.PresentationDisplayMethod
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

internal object PLYPresentationPreloader {

    /**
     * Copies the callbacks, the two color overrides and the two button visibility flags from
     * [prepared] onto [loaded]. No other field of [loaded] is touched.
     */
    private fun refreshCallbacks(
        prepared: PLYPresentationBase.Prepared,
        loaded: PLYPresentationBase.Loaded,
    ): PLYPresentationBase.Loaded {
        // This runs on cache hits too, so callbacks set on prepared after the first fetch replace
        // the cached ones.
        loaded.onPresented = prepared.onPresented
        loaded.onCloseRequested = prepared.onCloseRequested
        loaded.onDismissed = prepared.onDismissed
        loaded.userBackgroundColor = prepared.userBackgroundColor
        loaded.userProgressColor = prepared.userProgressColor
        loaded.displayCloseButton = prepared.displayCloseButton
        loaded.displayBackButton = prepared.displayBackButton
        return loaded
    }

    suspend fun fetchAndLoad(
        prepared: PLYPresentationBase.Prepared,
    ): PLYPresentationBase.Loaded {
        // A concurrent second caller waits here and then sees the cachedLoaded set by the first,
        // so no duplicate fetch happens.
        return prepared.fetchMutex.withLock {
            // A cache hit emits no Loading state.
            prepared.cachedLoaded?.let { cached ->
                // Re-emit against the caller's `prepared`, then mark the cached value as loaded too.
                prepared.emitLoadedIfNotAdvanced()
                cached.emitLoadedIfNotAdvanced()
                return@withLock refreshCallbacks(prepared, cached)
            }
            prepared.emitState(PLYPresentationState.Loading)
            val fetched = try {
                val request = PLYPresentationRequest(
                    placementId = prepared.placementId,
                    screenId = prepared.screenId,
                    contentId = prepared.contentId,
                    userBackgroundColor = prepared.userBackgroundColor?.let {
                        // An Int color 0xFF112233 becomes "#FF112233"; a null color stays null.
                        String.format("#%08X", it)
                    },
                    userProgressColor = prepared.userProgressColor?.let {
                        String.format("#%08X", it)
                    },
                ).copy(displayMethod = PresentationDisplayMethod.FETCH_CONTROLLER)
                PLYPresentationManager.getPresentation(
                    request,
                    PLYPresentationDisplayMode.DEFAULT,
                    forFetch = true,
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown without reporting an error state.
                throw e
            } catch (throwable: Throwable) {
                // The error state is set only on prepared. The original throwable is rethrown
                // unwrapped, and nothing is cached, so the next call fetches again.
                prepared.emitState(PLYPresentationState.Error(throwable.toPLYError()))
                throw throwable
            }
            val loaded = fetched.toPublic()
            loaded.cachedRequestId = fetched.requestId
            refreshCallbacks(prepared, loaded)
            // The cache is filled only after a successful fetch and conversion.
            prepared.cachedLoaded = loaded
            prepared.emitLoadedIfNotAdvanced()
            loaded.emitLoadedIfNotAdvanced()
            loaded
        }
    }
}
