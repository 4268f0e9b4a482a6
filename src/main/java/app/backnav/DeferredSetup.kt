/*
 * Builds one of several values for a BaseActivity each time it is invoked, with the integer kind
 * chosen at construction picking which: a navigation input, a fully-drawn reporter, a saved-state
 * view model factory, a fully-drawn report, or a back callback dispatcher.
 */
package app.backnav

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.view.r_2
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.room.t_2

import navigation.event.NavigationInput

/**
 * Creates one of the activity's deferred values, chosen by [kind]; the default
 * kind creates the [BackCallbackDispatcher].
 */
class DeferredSetup(
    @JvmField val activity: BaseActivity,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind outside 0 to 3 falls to the else branch, so an unrecognized kind builds a back
        // dispatcher rather than failing.
        when (kind) {
            2 -> {
                val eventDispatcher = NavigationInput()
                // The input is attached to the activity's navigation event dispatcher before it is
                // returned, so the caller gets it already wired in.
                activity.navigationEventDispatcher.addInput(eventDispatcher)
                return eventDispatcher
            }

            1 -> return BaseActivity.createFullyDrawnReporter(activity)
            3 -> return SavedStateViewModelFactory(
                activity.application,
                activity,
                activity.intent?.extras,
            )

            0 -> {
                activity.reportFullyDrawn()
                return Unit
            }

            else -> {
                val backDispatcher = BackCallbackDispatcher(ActivityAction(activity, 0))
                // Below API 33 the dispatcher is returned with no further setup.
                if (Build.VERSION.SDK_INT >= 33) {
                    // LifecycleRegistry requires observers to be added on the main thread, so
                    // calls from other threads post the work to the main looper instead.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(
                            t_2(
                                21,
                                activity,
                                backDispatcher,
                            ),
                        )
                    } else {
                        activity.lifecycle.addObserver(
                            r_2(1, backDispatcher, activity),
                        )
                    }
                }
                // The dispatcher is returned at once, even when its setup was only posted and has
                // not run yet.
                return backDispatcher
            }
        }
    }
}
