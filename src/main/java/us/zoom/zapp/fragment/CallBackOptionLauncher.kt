package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * While the fragment's view lifecycle is at least state, feeds the callback view model's state
 * flow into BooleanCollector.
 */
internal suspend fun ZappLauncherComponent.launchCallBackOption(fragment: Fragment, state: Lifecycle.State) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        // With no callBackViewModel, this round ends without collecting anything.
        val stateFlow = this@launchCallBackOption.callBackViewModel?.stateFlow ?: return@repeatOnLifecycle
        stateFlow.collect(BooleanCollector(this@launchCallBackOption))
    }
}
