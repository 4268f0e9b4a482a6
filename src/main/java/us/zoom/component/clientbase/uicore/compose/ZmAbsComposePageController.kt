/*
 * Moves a page controller through the states Unprepared, Prepared, Loaded, Activated, Deactivated,
 * Unloaded and Cleared, calling the matching hook at each transition. Each public call first runs
 * whatever earlier steps are missing, so activate from Unprepared runs onPrepare, onLoad and
 * onActivate in turn. Work launched in activeScope is cancelled on deactivation, and work in
 * clearScope on clearing, while both scopes stay usable. A cleared controller can be prepared
 * again.
 */
package us.zoom.component.clientbase.uicore.compose

import android.content.Context
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import us.zoom.proguard.ZmLog

abstract class ZmAbsComposePageController {

    companion object {
        private const val TAG = "ZmAbsComposePageController"
    }

    abstract val context: Context?

    enum class State {
        Unprepared,
        Prepared,
        Loaded,
        Activated,
        Deactivated,
        Unloaded,
        Cleared
    }

    private var state: State = State.Unprepared

    val activeScope = MainScope()
    val clearScope = MainScope()

    // set when clear() is requested while activated; clearing then runs after deactivation
    private var unloadPending = false

    private fun ensureActivated() {
        ensurePrepared()
        ensureLoaded()
        if (state == State.Loaded) {
            onActivate()
            state = State.Activated
        }
    }

    private fun ensureCleared() {
        ensureUnloaded()
        if (state == State.Unloaded) {
            onClear()
            clearScope.coroutineContext.cancelChildren()
            state = State.Cleared
        }
    }

    private fun ensureDeactivated() {
        if (state == State.Loaded || state == State.Activated) {
            onDeactivate()
            activeScope.coroutineContext.cancelChildren()
            state = State.Deactivated
            // Unloading follows at once, so Deactivated never persists; for example, Activated
            // with a clear pending ends in Cleared after onDeactivate, onUnload and onClear.
            ensureUnloaded()
            if (unloadPending) {
                ensureCleared()
                unloadPending = false
            }
        }
    }

    private fun ensureLoaded() {
        ensurePrepared()
        if (state == State.Prepared || state == State.Unloaded) {
            onLoad()
            state = State.Loaded
        }
    }

    private fun ensurePrepared() {
        if (state == State.Unprepared || state == State.Cleared) {
            onPrepare()
            state = State.Prepared
        }
    }

    private fun ensureUnloaded() {
        if (state == State.Loaded || state == State.Deactivated) {
            onUnload()
            state = State.Unloaded
        }
    }

    open fun onActivate() {
        log("onActivate")
    }

    open fun onClear() {
        log("onClear")
    }

    open fun onDeactivate() {
        log("onDeactivate")
    }

    open fun onLoad() {
        log("onLoad")
    }

    open fun onPrepare() {
        log("onPrepare")
    }

    open fun onUnload() {
        log("onUnload")
    }

    @Suppress("SameParameterValue")
    private fun log(message: String) {
        ZmLog.log(TAG, "(${javaClass.simpleName})->${message}")
    }

    fun activate() {
        ensureActivated()
    }

    fun load() {
        ensureLoaded()
    }

    /**
     * Also acts on a Loaded controller that was never activated, calling onDeactivate.
     */
    fun deactivate() {
        ensureDeactivated()
    }

    /**
     * Clearing an Activated controller is deferred until deactivate; from Unprepared or Prepared
     * nothing runs, because ensureCleared only acts after reaching Unloaded.
     */
    fun clear() {
        if (state == State.Activated) {
            unloadPending = true
        } else {
            ensureCleared()
        }
    }
}
