/*
 * Handles main events for ExploreFlutterFragment, acting only on OpenExploreDeeplink and ignoring
 * every other event.
 */
package com.dravivan.android.mode.flutterexplore

import com.dravivan.android.main.MainEvent

class ModeEventObserver(private val fragment: ExploreFlutterFragment) : Function1<MainEvent, Unit> {
    override fun invoke(event: MainEvent) {
        when (event) {
            is MainEvent.OpenExploreDeeplink -> {
                val vm = fragment.viewModel
                // The parsed route is stored in state first, because handleGPDeeplinkData takes no
                // arguments.
                vm.state.guidedProgramDeeplinkData =
                    vm.guidedProgramDeeplinkHandler.parseDeeplink(event.routeId)
                vm.handleGPDeeplinkData()
            }
            else -> Unit
        }
    }
}
