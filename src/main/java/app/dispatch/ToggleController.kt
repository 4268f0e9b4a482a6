/*
 * Turns boolean state changes into tasks posted to a worker handler, and arms a one-second timeout
 * on the main handler whenever a change is not both ready and true. The Looper constructor keeps
 * mode as given and wraps the given looper and the main looper through handlerFactory. The
 * five-argument constructor fixes mode 2 and stores a name and a callback in the handler fields
 * instead. dispatchEnabled and dispatchVisible cast both handler fields to HandlerWrapper, and
 * updateState calls them only in modes 0 and 1.
 */
package app.dispatch

import android.content.Context
import android.os.Looper
import app.media.ToggleCallback
import app.timeout.TimeoutTask
import java.util.concurrent.atomic.AtomicBoolean

class ToggleController {
    val mode: Int
    val context: Any
    val workHandler: Any?
    val mainHandler: Any?
    var active: Boolean
    var state: Boolean

    constructor(context: Context, looper: Looper, handlerFactory: HandlerFactory, mode: Int) {
        this.mode = mode
        when (mode) {
            1 -> {
                // The application context, not the caller's, goes to n_2, with 19 here and 18 in
                // the else branch. A mode other than 0 or 1 is built like mode 0 but stored as
                // given, so updateState never dispatches for it.
                this.context = androidx.media3.session.legacy.n_2(context.applicationContext, 19)
                this.workHandler = handlerFactory.createHandler(looper, null)
                this.mainHandler = handlerFactory.createHandler(Looper.getMainLooper(), null)
            }

            else -> {
                this.context = androidx.media3.session.legacy.n_2(context.applicationContext, 18)
                this.workHandler = handlerFactory.createHandler(looper, null)
                this.mainHandler = handlerFactory.createHandler(Looper.getMainLooper(), null)
            }
        }
        this.active = false
        this.state = false
    }

    constructor(
        context: Context,
        name: String?,
        callback: ToggleCallback,
        active: Boolean,
        state: Boolean
    ) {
        this.mode = 2
        this.context = context
        this.workHandler = name
        this.mainHandler = callback
        this.active = active
        this.state = state
    }

    fun dispatchEnabled(ready: Boolean, value: Boolean) {
        val gracefulHandler = this.workHandler as HandlerWrapper
        // With ready and value both true, the ToggleTask goes straight to the worker handler. Any
        // other pair, such as (true, false) from updateState, shares one AtomicBoolean, starting
        // true, between TimeoutTask(9) and the DeferredToggleTask, so both see the same flag.
        if (ready && value) {
            gracefulHandler.post(
                ToggleTask(this, ready, value, 0)
            )
        } else {
            // A one-second timeout is armed on the main thread before the toggle is posted.
            val activated = AtomicBoolean(true)
            val handler = this.mainHandler as HandlerWrapper
            handler.handler.postDelayed(
                TimeoutTask(9, this, activated),
                1000L
            )
            gracefulHandler.post(
                DeferredToggleTask(this, activated, ready, value, 0)
            )
        }
    }

    /**
     * Same two paths as dispatchEnabled, with task kind 1 and TimeoutTask code 11.
     */
    fun dispatchVisible(ready: Boolean, value: Boolean) {
        val gracefulHandler = this.workHandler as HandlerWrapper
        if (ready && value) {
            gracefulHandler.post(
                ToggleTask(this, ready, value, 1)
            )
        } else {
            val activated = AtomicBoolean(true)
            val handler = this.mainHandler as HandlerWrapper
            handler.handler.postDelayed(
                TimeoutTask(11, this, activated),
                1000L
            )
            gracefulHandler.post(
                DeferredToggleTask(this, activated, ready, value, 1)
            )
        }
    }

    /**
     * Repeating the current value does nothing. A change is stored always but dispatched only
     * while active; mode 0 uses dispatchEnabled, mode 1 dispatchVisible, and mode 2 does not dispatch.
     */
    fun updateState(value: Boolean) {
        // Both dispatch calls pass ready as true, so a change to true is posted directly and a
        // change to false takes the timeout path.
        if (this.mode != 0) {
            if (this.state != value) {
                this.state = value
                if (this.active && this.mode == 1) {
                    dispatchVisible(true, value)
                }
            }
            return
        }
        if (this.state != value) {
            this.state = value
            if (this.active) {
                dispatchEnabled(true, value)
            }
        }
    }
}
