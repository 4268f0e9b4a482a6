/*
 * Collects title-bar actions only while the fragment's view is at least in the given state.
 * repeatOnLifecycle cancels collection below that state and restarts it on return.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun ZappAppComponent.observeTitleBarViewModel(
    zappAppFragment: Fragment,
    mainActiveState: Lifecycle.State
) {
    // viewLifecycleOwner throws unless the fragment's view exists, so call this only while the
    // view is alive.
    zappAppFragment.viewLifecycleOwner.lifecycleScope.launch {
        zappAppFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
            collectTitleBarViewModel()
        }
    }
}
