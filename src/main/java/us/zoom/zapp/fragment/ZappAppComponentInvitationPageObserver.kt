package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [collectInvitationPages] for the [ZappAppComponent] whenever the fragment's view lifecycle is at least
 * in the given [Lifecycle.State] state, and cancels it when it's below that.
 *
 * This function suspends and starts a new coroutine every time the lifecycle is restarted.
 *
 * @param state a [Lifecycle.State] that'll suspend the execution of the block until reached, and cancel the coroutine
 * when the lifecycle falls below it.
 */
suspend fun Fragment.observeInvitationPages(
    state: Lifecycle.State,
    component: ZappAppComponent
) {
    // Scoped to the view lifecycle, so invitation pages are not collected for a destroyed view
    // while the fragment remains.
    this.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        collectInvitationPages(component)
    }
}
