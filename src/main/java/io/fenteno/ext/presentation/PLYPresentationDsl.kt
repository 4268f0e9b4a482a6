package io.fenteno.ext.presentation

import android.content.Context
import io.fenteno.common.fentenoScope
import io.fenteno.common.toPLYError
import io.fenteno.ext.PLYLogger
import io.fenteno.managers.presentation.PLYPresentationPreloader
import io.fenteno.models.PLYError
import io.fenteno.views.presentation.models.PLYTransition
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Awaits fetch and load, then displays the presentation. Returns the loaded
 * presentation for state observation via [PLYPresentationBase.Loaded.state].
 */
suspend fun PLYPresentationBase.Prepared.display(
    context: Context,
    transition: PLYTransition? = null,
    callback: ((PLYPresentationOutcome) -> Unit)? = null
): PLYPresentationBase.Loaded {
    callback?.let { onDismissed = it }

    var loaded: PLYPresentationBase.Loaded? = null
    return try {
        val fetched = PLYPresentationPreloader.fetchAndLoad(this)
        loaded = fetched
        fetched.displayInternal(context, transition)
        mirrorTerminalStateOf(this, fetched)
        loaded
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being reported as an Error
        // state.
        throw e
    } catch (t: Throwable) {
        val error = t.toPLYError()
        emitState(PLYPresentationState.Error(error))
        // Null when fetchAndLoad itself threw. Otherwise the error goes to both handles because no
        // mirror job carries it to the prepared one.
        loaded?.emitState(PLYPresentationState.Error(error))
        throw error
    }
}

/**
 * Displays the presentation. Fetch and load run on an internal [fentenoScope]; [presentation] is
 * invoked with the loaded handle before it is displayed. On failure (including fetch/load failures),
 * [PLYPresentationState.Error] is emitted on the handle and [callback] is invoked. Returns immediately.
 */
fun PLYPresentationBase.Prepared.display(
    context: Context,
    transition: PLYTransition? = null,
    presentation: ((PLYPresentationBase.Loaded) -> Unit)? = null,
    callback: (PLYPresentationOutcome) -> Unit
) {
    onDismissed = callback
    fentenoScope.launch {
        var loaded: PLYPresentationBase.Loaded? = null
        try {
            val fetched = PLYPresentationPreloader.fetchAndLoad(this@display)
            loaded = fetched
            // Runs before displayInternal, so the caller holds the loaded handle before any state
            // after Loaded is emitted.
            presentation?.invoke(fetched)
            fetched.displayInternal(context, transition)
            mirrorTerminalStateOf(this@display, fetched)
        } catch (e: CancellationException) {
            // Rethrown so a cancelled launch neither emits Error nor invokes the callbacks.
            throw e
        } catch (t: Throwable) {
            val error = t.toPLYError()
            emitState(PLYPresentationState.Error(error))
            loaded?.emitState(PLYPresentationState.Error(error))
            PLYLogger.e("Prepared.display(callback) failed: ${t.message}", t)
            onPresented?.invoke(null, error)
            // The outcome carries the loaded handle, or null if loading failed, together with the
            // error.
            callback(PLYPresentationOutcome(loaded, null, null, error = error))
        }
    }
}


/** Preloads the presentation and returns a loaded handle without displaying. */
suspend fun PLYPresentationBase.Prepared.preload(): PLYPresentationBase.Loaded =
    PLYPresentationPreloader.fetchAndLoad(this)

/**
 * Preloads the presentation asynchronously. [callback] is invoked with the loaded handle on success,
 * or with null and the error on failure.
 */
fun PLYPresentationBase.Prepared.preload(callback: (PLYPresentationBase.Loaded?, PLYError?) -> Unit) {
    fentenoScope.launch {
        try {
            val loaded = PLYPresentationPreloader.fetchAndLoad(this@preload)
            callback(loaded, null)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Exactly one of the two arguments is non-null.
            callback(null, t.toPLYError())
        }
    }
}

/** Entry point for the Kotlin DSL builder. */
fun PLYPresentationBase(block: PLYPresentationBase.Builder.() -> Unit): PLYPresentationBase.Prepared =
    PLYPresentationBase.builder().apply(block).build()

/**
 * Most recent job that mirrors terminal state onto a [Prepared]'s flow. Replaced each time another
 * mirrored display starts; cleared on job completion.
 */
@Volatile
var stateMirrorJob: Job? = null

/** Mirror job currently writing to each [Prepared]'s flow; an entry is removed when its job completes. */
private val stateMirrorJobs = ConcurrentHashMap<PLYPresentationBase.Prepared, Job>()

/**
 * Collects from a [Loaded] presentation's state flow and mirrors the [Displayed], [Dismissed] and
 * [Error] states onto the [Prepared]'s flow until a terminal state ([Dismissed] or [Error]) arrives.
 *
 * Cancellation:
 *  - A new call for the same [Prepared] cancels its previous job (so concurrent mirroring sessions don't interleave).
 *  - After mirroring a terminal state, the job cancels its own scope.
 */
private fun mirrorTerminalStateOf(prepared: PLYPresentationBase.Prepared, loaded: PLYPresentationBase.Loaded) {
    // Only one session writes to a prepared flow at a time; an older mirror still collecting is
    // cancelled here.
    stateMirrorJobs[prepared]?.cancel()
    val mirrorJob = fentenoScope.launch {
        loaded.state.collect { state ->
            when (state) {
                PLYPresentationState.Displayed,
                is PLYPresentationState.Dismissed,
                is PLYPresentationState.Error -> prepared.emitState(state)
                PLYPresentationState.Idle,
                PLYPresentationState.Loading,
                PLYPresentationState.Loaded -> Unit // Not mirrored.
            }
            if (state is PLYPresentationState.Dismissed || state is PLYPresentationState.Error) {
                // Ends the collection after a terminal state, so the job completes and its handler
                // can drop the reference.
                this@launch.cancel()
            }
        }
    }
    stateMirrorJob = mirrorJob
    stateMirrorJobs[prepared] = mirrorJob
    // Registered after the assignment. If the job has already finished, the handler runs at once
    // and clears the reference just stored.
    mirrorJob.invokeOnCompletion {
        clearStateMirrorJobOnCompletion(mirrorJob, it)
        stateMirrorJobs.remove(prepared, mirrorJob)
    }
}

private fun clearStateMirrorJobOnCompletion(job: Job, cause: Throwable?) {
    // Drops the reference only when it still points at this job, so a newer job isn't cleared.
    if (stateMirrorJob === job) {
        stateMirrorJob = null
    }
}
