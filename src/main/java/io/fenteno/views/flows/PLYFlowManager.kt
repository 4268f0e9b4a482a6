/*
 * Keeps the process-wide state of a presentation flow: an ordered queue of loaded steps, a session
 * UUID, a running flag, the displayed flow and transition metadata. update appends a step and
 * starts a session if none is running. popLastStep and popSteps drop steps from the end and re-run
 * update on the new last step without queueing it again. stop fires the close callback and a
 * PresentationClosed event, then resets everything. Load results go to a one-shot callback that is
 * taken and cleared under the object lock. saveState and restoreState carry the queue and metadata
 * through a Bundle, keeping at most the last 20 steps.
 */
package io.fenteno.views.flows

import android.os.Bundle

import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYCustomScreenProvider
import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationOutcome
import io.fenteno.internal.presentation.PresentationRegistry
import io.fenteno.internal.presentation.models.CloseSource
import io.fenteno.managers.PLYEventManager
import io.fenteno.managers.PLYPresentationManager
import io.fenteno.models.Flow
import io.fenteno.models.PLYError
import io.fenteno.views.presentation.PLYPresentationViewController

import java.util.Collections
import java.util.UUID

import kotlinx.coroutines.CompletableDeferred

internal object PLYFlowManager {

    /**
     * Flow of the last step passed to update with a non-null flow; exposed through runningFlow
     * only while isRunning is true.
     */
    private var currentFlow: Flow? = null

    /**
     * Mutated only inside this object; callers read it through queue, a read-only view that still
     * reflects later changes.
     */
    private val _queue = mutableListOf<PLYPresentationBase.Loaded>()
    val queue: List<PLYPresentationBase.Loaded> get() = Collections.unmodifiableList(_queue)

    /**
     * Created by the first update that starts a session, kept if already set (after pause or
     * restoreState), and cleared only by stop.
     */
    var sessionId: UUID? = null
        private set
    private var isPaused = false
    /**
     * Set by update, cleared by pause, restored from the Bundle; stop does nothing unless it is
     * true.
     */
    var isRunning: Boolean = false

    internal var currentDisplayedFlow: Flow? = null
        private set

    var transitionType: String? = null
    var fromActionId: String? = null


    fun flowDisplayed(flow: Flow?) {
        currentDisplayedFlow = flow
    }

    fun flowRemoved(flow: Flow?) {
        // Matching by id means removing some other flow leaves the displayed one untouched; only a
        // match marks the close as coming from the system.
        if (flow != null && currentDisplayedFlow?.id == flow.id) {
            currentDisplayedFlow = null
            PLYPresentationViewController.setCloseSource(
                CloseSource.SYSTEM
            )
        }
    }

    /**
     * One-shot listener for the next load result: the notify methods take it and null it, and stop
     * drops it.
     */
    internal var presentedCallback: (
        ((presentation: PLYPresentationBase.Loaded?, plyError: PLYError?) -> Unit)
    )? = null

    private var presentationLoadedDeferred: CompletableDeferred<PLYPresentationBase.Loaded>? = null

    @Synchronized
    fun cancelPresentationDeferred() {
        presentationLoadedDeferred?.cancel()
        presentationLoadedDeferred = null
    }

    fun notifyPresentationLoaded(presentation: PLYPresentationBase.Loaded) {
        PLYLogger.internalLog("Presentation loaded: ${presentation.screenId}")
        // Reading and clearing the fields under the lock lets each listener receive at most one
        // result even if success and failure race; invoking outside the lock lets the listener
        // call back into this object.
        val cb: ((PLYPresentationBase.Loaded?, PLYError?) -> Unit)?
        val deferred: CompletableDeferred<PLYPresentationBase.Loaded>?
        synchronized(this) {
            cb = presentedCallback
            presentedCallback = null
            deferred = presentationLoadedDeferred
            presentationLoadedDeferred = null
        }
        cb?.invoke(presentation, null)
        deferred?.complete(presentation)
    }

    fun notifyPresentationLoadFailed(error: Throwable) {
        PLYLogger.internalLog("Presentation load failed: ${error.message}")
        // Other throwables are wrapped in PLYError.Unknown for the callback, while the deferred
        // fails with the original throwable.
        val plyError = when (error) {
            is PLYError -> error
            else -> PLYError.Unknown(IllegalStateException(error.message, error))
        }
        val cb: ((PLYPresentationBase.Loaded?, PLYError?) -> Unit)?
        val deferred: CompletableDeferred<PLYPresentationBase.Loaded>?
        synchronized(this) {
            cb = presentedCallback
            presentedCallback = null
            deferred = presentationLoadedDeferred
            presentationLoadedDeferred = null
        }
        cb?.invoke(null, plyError)
        deferred?.completeExceptionally(error)
    }

    internal var customScreenProvider: PLYCustomScreenProvider? = null

    /**
     * Receives the outcome through PLYPresentationManager.sendResultCallback when stop ends a
     * running flow, then is cleared, so it fires once per session.
     */
    internal var closeCallback: ((outcome: PLYPresentationOutcome?) -> Unit)? = null

    /**
     * Leaves the queue and sessionId intact, so a later update resumes the same session with the
     * same steps.
     */
    fun pause() {
        PLYLogger.internalLog("Flow paused")
        isPaused = true
        isRunning = false
    }

    /**
     * Count of earliest steps dropped by the saveState cap and brought back by restoreState;
     * popLastStep spends them as extra back steps once the queue is empty. Example: saving 25
     * steps leaves 20 queued and 5 here.
     */
    private var truncatedStepCount: Int = 0

    fun stop() {
        // Read before teardown so the callback and PresentationClosed event still see the last
        // step.
        val lastPresentation = queue.lastOrNull()
        if (isRunning) {
            PLYPresentationManager.sendResultCallback(closeCallback, lastPresentation)
            closeCallback = null
            presentedCallback = null
            PLYLogger.internalLog("Flow hard stop, clearing flow cache and queue...")

            PLYEventManager.newEvent(PLYEvent.PresentationClosed(lastPresentation))

            // After this reset the next update finds isRunning false and no sessionId, so it
            // starts a fresh session with a new UUID.
            pause()
            PresentationRegistry.clearStepIndex()
            _queue.clear()
            truncatedStepCount = 0
            sessionId = null
            fromActionId = null
            transitionType = null
            cancelPresentationDeferred()
            PLYPresentationManager.sessionClosed()
        } else {
            PLYLogger.internalLog("Not a running flow, nothing to stop.")
        }
    }

    /**
     * Returns whether going back was possible. Examples: queue [A, B] becomes [A], A is
     * re-announced, true; queue [A] with truncatedStepCount 2 becomes empty, count 1, true; queue
     * [A] with count 0 becomes empty, false.
     */
    fun popLastStep(): Boolean {
        if (queue.isNotEmpty()) _queue.removeAt(_queue.lastIndex)
        val previous = queue.lastOrNull()
        if (previous != null) { update(previous, false); return true }
        if (truncatedStepCount > 0) { truncatedStepCount--; return true }
        return false
    }

    /**
     * The count is clamped to the queue size, so size 3 with count 5 empties the queue and calls
     * no update; a zero or negative count removes nothing but re-announces the last step.
     * truncatedStepCount is not changed.
     */
    fun popSteps(count: Int) {
        val popped = minOf(count, _queue.size)
        repeat(popped) { _queue.removeAt(_queue.lastIndex) }
        val newLast = queue.lastOrNull()
        if (newLast != null) update(newLast, false)
    }

    /**
     * A presentation without a flow only pauses the manager and is never queued; otherwise
     * PLYPresentationManager.sessionStarted runs on every call, including the back paths that pass
     * addToQueue false.
     */
    fun update(presentation: PLYPresentationBase.Loaded, addToQueue: Boolean = true) {
        PLYLogger.internalLog("Updating flowManager with presentation: ${presentation.screenId}, flow: ${presentation.flow}" )
        if(presentation.flow == null) {
            pause()
            return
        }

        currentFlow = presentation.flow
        if(addToQueue) {
            _queue += presentation
        }
        if (!isRunning) {
            PLYLogger.internalLog("Flow was not running, starting flow...")
            isRunning = true
            isPaused = false
            // Keeping an existing ID makes resuming after pause or restore stay in the same
            // session.
            sessionId = sessionId ?: UUID.randomUUID()
        }

        PLYPresentationManager.sessionStarted(presentation)

        PLYLogger.internalLog("Flow presentations queue (${queue.size}): ${queue.joinToString { it.screenId.toString() }}")
    }

    fun requestCustomScreen(
        containerViewId: Int,
        presentation: PLYPresentationBase.Loaded,
        flowListener: PLYFlowListener?
    ) {
        // The listener is called even when the provider is missing or returns null, so it must
        // handle a null view; that case is only logged as a warning.
        val view = customScreenProvider?.onCustomScreenRequested(presentation)
        if (view == null) {
            PLYLogger.log("No custom screen provided for presentation: ${presentation.screenId}", null, LogLevel.WARN)
        }
        flowListener?.onCustomScreenLoaded(containerViewId, view, presentation)
    }

    val runningFlow: Flow? get() = if (isRunning) currentFlow else null

    /**
     * Example: a queue of 23 steps saves the last 20 and records 3 as truncated.
     */
    private const val MAX_PERSISTED_FULL_STEPS = 20

    fun saveState(outState: Bundle) {
        // With no running flow and an empty queue nothing is written, and restoreState then finds
        // no queue and returns.
        if (!isRunning && _queue.isEmpty()) return

        // Only the most recent steps are persisted; the number of dropped ones is saved separately.
        val truncated = if (_queue.size > MAX_PERSISTED_FULL_STEPS) _queue.size - MAX_PERSISTED_FULL_STEPS else 0
        val list = if (truncated > 0) _queue.takeLast(MAX_PERSISTED_FULL_STEPS) else _queue
        // Each step is copied with the request's displayHandler cleared, so the handler is not
        // written to the Bundle.
        val steps = list.map { p ->
            p.copy(request = p.request?.copy(displayHandler = null))
        }

        outState.putParcelableArrayList(KEY_QUEUE, ArrayList(steps))
        // Optional values are written only when non-null; restoreState reads absent keys back as
        // null.
        sessionId?.let { outState.putSerializable(KEY_SESSION_ID, it) }
        outState.putBoolean(KEY_IS_RUNNING, isRunning)
        outState.putInt(KEY_TRUNCATED_STEPS, truncated)
        currentFlow?.let { outState.putParcelable(KEY_CURRENT_FLOW, it) }
        currentDisplayedFlow?.let { outState.putParcelable(KEY_DISPLAYED_FLOW, it) }
        transitionType?.let { outState.putString(KEY_TRANSITION_TYPE, it) }
        fromActionId?.let { outState.putString(KEY_FROM_ACTION_ID, it) }
    }

    /**
     * With steps already in memory it returns without changes, logging a warning when the saved
     * session is missing or differs. Otherwise saved steps lacking a flow or screenId are dropped,
     * and if none remain nothing is restored.
     */
    fun restoreState(savedState: Bundle) {
        val savedSessionId = savedState.getSerializable(KEY_SESSION_ID) as? UUID

        val current = _queue
        if (current.isNotEmpty() && (savedSessionId == null || sessionId != savedSessionId)) {
            val reason = if (savedSessionId == null) "bundle has no session ID" else "different session (saved=$savedSessionId, current=$sessionId)"
            PLYLogger.w("Skipping restore: singleton has state — $reason")
            return
        }

        if (current.isNotEmpty()) {
            return
        }

        val restored = savedState.getParcelableArrayList<PLYPresentationBase.Loaded>(KEY_QUEUE)
            ?.filter { loaded -> loaded.flow != null && loaded.screenId != null }
            ?.takeIf { it.isNotEmpty() }
            ?: return

        PLYLogger.internalLog("Restoring flow state: ${restored.size} steps in queue")

        _queue.clear()
        _queue.addAll(restored)
        sessionId = savedSessionId
        // The saved flag is used as is, so a flow saved while paused comes back paused; missing
        // keys default to false and 0.
        isRunning = savedState.getBoolean(KEY_IS_RUNNING, false)
        truncatedStepCount = savedState.getInt(KEY_TRUNCATED_STEPS, 0)
        currentFlow = savedState.getParcelable(KEY_CURRENT_FLOW) as Flow?
        currentDisplayedFlow = savedState.getParcelable(KEY_DISPLAYED_FLOW) as Flow?
        transitionType = savedState.getString(KEY_TRANSITION_TYPE)
        fromActionId = savedState.getString(KEY_FROM_ACTION_ID)
    }

    /**
     * Bundle keys shared by saveState and restoreState; renaming one makes state saved under the
     * old key unreadable.
     */
    private const val KEY_QUEUE = "ply_flow_queue"
    private const val KEY_SESSION_ID = "ply_flow_session_id"

    private const val KEY_IS_RUNNING = "ply_flow_is_running"
    private const val KEY_TRUNCATED_STEPS = "ply_flow_truncated_steps"
    private const val KEY_CURRENT_FLOW = "ply_flow_current_flow"
    private const val KEY_DISPLAYED_FLOW = "ply_flow_current_displayed_flow"
    private const val KEY_TRANSITION_TYPE = "ply_flow_transition_type"
    private const val KEY_FROM_ACTION_ID = "ply_flow_from_action_id"
}
