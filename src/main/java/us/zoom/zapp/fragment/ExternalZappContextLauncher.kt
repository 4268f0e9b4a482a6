/*
 * Delivers ZappContext values from the component's external view model to a ZappContextReceiver,
 * collecting only while the fragment's view is at least mainActiveState.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ExternalZappContextLauncher(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappLauncherComponent,
) {

    suspend fun launchAndRepeat() {
        // Collection is cancelled below that state and restarted on return, and the call suspends
        // until the view is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
            component.getExternalViewModel()?.getZappContextFlow()
                ?.collect(ZappContextReceiver(component))
        }
    }
}
