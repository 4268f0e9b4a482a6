/*
 * Keeps Flutter setup state in three holders: a LiveData setup flag, a StateFlow service-loaded
 * flag and a StateFlow engine stage. completeSetup flips both flags and then calls the registered
 * listeners. Flow updates run in coroutines launched on the injected dispatcher, so they land
 * after the calling method returns.
 */
package com.dravivan.android.core.common.flutter

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FlutterInitializationServiceHelperImpl(private val dispatcher: CoroutineDispatcher) : FlutterInitializationServiceHelper {
    /**
     * Called in insertion order; a listener added twice is called twice, and remove drops only one
     * copy.
     */
    private val listeners = mutableListOf<FlutterSetupCompleteListener>()
    private var isSetupComplete: MutableLiveData<Boolean> = MutableLiveData(false)
    private val serviceInitializationNotifier: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isServiceLoaded: StateFlow<Boolean> = serviceInitializationNotifier.asStateFlow()
    private val flutterEngineInitStateNotifier: MutableStateFlow<FlutterEngineInitState> =
        MutableStateFlow(FlutterEngineInitState.NOT_INITIALIZED)
    private val flutterEngineInitializationState: StateFlow<FlutterEngineInitState> =
        flutterEngineInitStateNotifier.asStateFlow()

    override fun addOnSetupCompleteListener(listener: FlutterSetupCompleteListener) {
        listeners.add(listener)
    }

    override fun completeSetup() {
        // LiveData.setValue must run on the main thread, so completeSetup has to be called there.
        isSetupComplete().value = true
        CoroutineScope(dispatcher).launch {
            serviceInitializationNotifier.emit(true)
        }
        // Iterates a copy so a listener can remove itself inside its callback without disturbing
        // the loop.
        listeners.toList().forEach {
            it.onFlutterSetupComplete()
        }
    }

    override fun getFlutterEngineInitializationState(): StateFlow<FlutterEngineInitState> =
        flutterEngineInitializationState

    override fun isServiceLoaded(): StateFlow<Boolean> = isServiceLoaded

    override fun isSetupComplete(): MutableLiveData<Boolean> = isSetupComplete

    override fun removeOnSetupCompleteListener(listener: FlutterSetupCompleteListener) {
        listeners.remove(listener)
    }

    override fun setFlutterInitState(state: FlutterEngineInitState) {
        // Setting the current state again emits nothing, since StateFlow skips equal values.
        CoroutineScope(dispatcher).launch {
            flutterEngineInitStateNotifier.emit(state)
        }
    }
}
