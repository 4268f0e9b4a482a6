/*
 * While the fragment's view lifecycle is at least state, feeds the callback view model's context
 * flow into ZappContextCollector.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ZappLauncherComponent.launchCallBackContext(fragment: Fragment, state: Lifecycle.State) {
    // Collection is cancelled below state and restarted on return; the call suspends until the
    // view lifecycle is destroyed.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        // With no callBackViewModel, this round ends without collecting anything.
        val flow = this@launchCallBackContext.callBackViewModel?.contextFlow ?: return@repeatOnLifecycle
        flow.collect(ZappContextCollector(this@launchCallBackContext))
    }
}
