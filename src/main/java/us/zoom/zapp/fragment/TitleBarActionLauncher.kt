/*
 * Routes title-bar actions from the component's title-bar view model to a collector bound to the
 * component, active only while the fragment's view lifecycle is at least mainActiveState.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class TitleBarActionLauncher(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappLauncherComponent,
) {

    suspend fun launchAndRepeat() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
            // Each restart of the block creates a new collector.
            component.getTitleBarViewModel()?.getTitleBarActionFlow()
                ?.collect(ZappLauncherComponentTitleBarActionCollector(component))
        }
    }
}
