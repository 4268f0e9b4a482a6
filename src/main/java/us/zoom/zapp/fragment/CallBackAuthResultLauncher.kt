/*
 * Feeds auth results from the component's callback view model to an AuthResultCollector while the
 * fragment's view lifecycle is at least mainActiveState.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CallBackAuthResultLauncher(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappLauncherComponent,
) {

    suspend fun launchAndRepeat() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
            // When the view model is null, nothing is collected until the lifecycle restarts this
            // block.
            component.callBackViewModel?.getAuthResultFlow()
                ?.collect(AuthResultCollector(component))
        }
    }

}
