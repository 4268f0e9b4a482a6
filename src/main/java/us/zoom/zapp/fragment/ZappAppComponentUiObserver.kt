/*
 * Collects page states only while the fragment's view is at least in the given state. Collection
 * stops below that state and restarts when the view returns to it.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun ZappAppComponent.observeUiViewModel(
    zappAppFragment: Fragment,
    mainActiveState: Lifecycle.State
) {
    zappAppFragment.viewLifecycleOwner.lifecycleScope.launch {
        // The launch ends when the view lifecycle is destroyed, so calling this again for each new
        // view does not leave old collectors running.
        zappAppFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
            collectUiViewModel()
        }
    }
}
