/*
 * Collects the component's action sheet actions only while the fragment's view lifecycle is at
 * least the given state.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class ActionSheetObserverBlock(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappAppComponent
) {

    /**
     * Call only after the fragment's view exists. The call suspends until that lifecycle is
     * destroyed.
     */
    suspend fun start() {
        // The block is cancelled when the lifecycle drops below the state and restarted each time
        // it returns.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
            ActionSheetCollectionBlock(component).collectActions();
        }
    }
}
