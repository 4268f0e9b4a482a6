/*
 * Base view model for screens that host a Flutter feature, driving screenState from the Flutter
 * service's readiness. Subclasses supply the feature and how to load it. setupListener collects
 * the readiness flow. It shows Loading until the service reports ready, then loads the feature,
 * marks the module loaded and switches to Feature. isModuleLoaded is shared with subclasses and
 * with onResume, which re-shows Feature only after that first load.
 */
package com.dravivan.android.flutter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelper
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.flutter.pigeon.HSFeatures
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseFlutterViewModel(
    private val flutterInitialization: FlutterInitializationServiceHelper,
    private val logger: Logger,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    val screenState = SingleLiveEvent<FlutterScreenState>()
    val isModuleLoaded = MutableStateFlow(false)

    abstract fun loadFeature()
    abstract fun feature(): HSFeatures

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A resume shows Feature only once the module has been loaded.
        if (isModuleLoaded.value) screenState.value = FlutterScreenState.Feature
    }

    fun setupListener() {
        viewModelScope.safeLaunch(
            {
                val feature = feature().name
                // The branch runs for every readiness value, so if the flow reports ready more
                // than once, loadFeature runs each time.
                flutterInitialization.isServiceLoaded().collect { isServiceLoaded ->
                    if (!isServiceLoaded) {
                        logger.remote("FLUTTER_TAG", "Showing loading screen for Flutter feature: $feature")
                        screenState.value = FlutterScreenState.Loading
                    } else {
                        loadFeature()
                        logger.remote("FLUTTER_TAG", "Showing Flutter feature: $feature")
                        // Emitted before Feature is set so that collectors of isModuleLoaded, such
                        // as subclasses, react to the load. A MutableStateFlow does not re-notify
                        // collectors when true is emitted again.
                        isModuleLoaded.emit(true)
                        screenState.value = FlutterScreenState.Feature
                    }
                }
            },
            { logger.remote("FLUTTER_TAG", "Error while listening for Flutter feature: ${feature().name}") }
        )
    }
}
