/*
 * Collects the service-loaded flow into InitializationStateCollector, suspending for as long as
 * the flow keeps emitting.
 */
package com.dravivan.android.flutter.host

internal suspend fun FlutterMainTabHostViewModel.observeInitializationState() {
    serviceLoader.isServiceLoaded()
        .collect(InitializationStateCollector(this))
}
