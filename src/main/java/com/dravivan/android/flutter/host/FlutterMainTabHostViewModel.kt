package com.dravivan.android.flutter.host

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelper
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger

/**
 * The view model of the Flutter main tab's host: isLoading follows the Flutter services' load state
 * (InitializationStateCollector), and the tab's container is shown once they have loaded.
 */
class FlutterMainTabHostViewModel(
    val serviceLoader: FlutterInitializationServiceHelper,
    val logger: Logger,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.NotAScreen

    val isLoading = MutableLiveData(true)
    val isFlutterVisible = MutableLiveData(false)

    init {
        viewModelScope.safeLaunchLogError(logger) { observeInitializationState() }
    }

    fun showFlutter() {
        isFlutterVisible.value = true
    }
}
