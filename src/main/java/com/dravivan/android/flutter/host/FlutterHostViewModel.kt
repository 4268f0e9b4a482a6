package com.dravivan.android.flutter.host

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelper
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.flutter.FlutterFeatureManager
import kotlinx.coroutines.flow.map
import unnamed.PurchaseViewModel

/**
 * The view model of the Flutter hosts on the shared engine: isLoading is true until the Flutter
 * services report they are loaded; the hosts load their feature and wait on a purchase through it.
 */
class FlutterHostViewModel(
    flutterInitialization: FlutterInitializationServiceHelper,
    val flutterFeatureLoader: FlutterFeatureManager,
    val purchaseViewModel: PurchaseViewModel,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.NotAScreen

    val isLoading: LiveData<Boolean> = flutterInitialization.isServiceLoaded().map { !it }.asLiveData()
}
