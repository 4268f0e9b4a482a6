/*
 * Contract for tracking Flutter setup: callers register setup-complete listeners, mark setup
 * complete, and observe the engine's init stage and a service-loaded flag through state holders.
 */
package com.dravivan.android.core.common.flutter

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.StateFlow

interface FlutterInitializationServiceHelper {
    fun addOnSetupCompleteListener(
        listener: FlutterSetupCompleteListener,
    )

    fun completeSetup()

    fun getFlutterEngineInitializationState(): StateFlow<FlutterEngineInitState>

    fun isServiceLoaded(): StateFlow<Boolean>

    fun isSetupComplete(): MutableLiveData<Boolean>

    fun removeOnSetupCompleteListener(
        listener: FlutterSetupCompleteListener,
    )

    fun setFlutterInitState(state: FlutterEngineInitState)
}
