package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [collectDownloadedIcons] for the [ZappAppComponent] whenever the fragment's view lifecycle is at least
 * in the given [Lifecycle.State] state, and cancels it when it's below that.
 *
 * This function suspends and starts a new coroutine every time the lifecycle is restarted.
 *
 * @param state a [Lifecycle.State] that'll suspend the execution of the block until reached, and cancel the coroutine
 * when the lifecycle falls below it.
 */
suspend fun Fragment.observeDownloadedIcons(
    state: Lifecycle.State,
    component: ZappAppComponent
) {
    // Each time the view lifecycle reaches the state, a fresh collection starts, and dropping
    // below it cancels that collection.
    this.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        collectDownloadedIcons(component)
    }
}
