/*
 * Turns each service-loaded value into the main tab view model's loading flag, remotely logs
 * whether loading or Flutter is shown, and calls showFlutter on true.
 */
package com.dravivan.android.flutter.host

import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.flow.FlowCollector

class InitializationStateCollector(
    private val viewModel: FlutterMainTabHostViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Inverted: false emitted means still loading, so isLoading is true.
        viewModel.isLoading.value = !value
        val logger: Logger = viewModel.logger
        if (!value) {
            logger.remote("FLUTTER_TAG", "Showing loading screen for Flutter feature: MAIN_TAB")
        } else {
            logger.remote("FLUTTER_TAG", "Showing Flutter feature: MAIN_TAB")
        }
        // showFlutter runs on every true emission, not only the first.
        if (value) {
            viewModel.showFlutter()
        }
    }
}
