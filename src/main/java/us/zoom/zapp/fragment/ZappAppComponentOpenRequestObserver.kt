package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [collectOpenRequests] for the [ZappAppComponent] whenever the fragment's view lifecycle is at least
 * in the given [Lifecycle.State] state, and cancels it when it's below that.
 *
 * This function suspends and starts a new coroutine every time the lifecycle is restarted.
 *
 * @param state a [Lifecycle.State] that'll suspend the execution of the block until reached, and cancel the coroutine
 * when the lifecycle falls below it.
 */
suspend fun Fragment.observeOpenRequests(
    state: Lifecycle.State,
    component: ZappAppComponent
) {
    // Reads viewLifecycleOwner, which throws when the fragment has no view, so call this only
    // while a view exists.
    this.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        collectOpenRequests(component)
    }
}
