package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the open requests of the [ZappAppComponent]'s call-back view model whenever the
 * fragment's view lifecycle is at least in the given [Lifecycle.State], and cancels the
 * collection when it's below that.
 *
 * This function suspends and starts a new coroutine every time the lifecycle is restarted.
 *
 * @param state a [Lifecycle.State] that'll suspend the execution of the block until reached, and cancel the coroutine
 * when the lifecycle falls below it.
 */
suspend inline fun Fragment.observeOpenRequestsInlined(
    state: Lifecycle.State,
    component: ZappAppComponent
) {
    // Uses the view lifecycle, not the fragment's, so collection stops when the view is destroyed
    // while the fragment lives on.
    this.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        // A null view model or flow ends this block without collecting.
        component.zappCallBackViewModel?.zappOpenRequest?.collect {
            component.onZappOpenRequestReceived(it)
        }
    }
}
