/*
 * Registers a telemetry store, a logger of the default type from LoggerFactory, and a
 * UbTelemetryClient built from two dependencies resolved through get(). Other code then obtains
 * telemetry through the TelemetryClient type.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.telemetry.UbTelemetryClient
import unnamed.Logger
import unnamed.LoggerFactory
import unnamed.LoggerType
import unnamed.ModuleBuilder
import unnamed.TelemetryClient
import unnamed.TelemetryStore
import unnamed.TelemetryStoreImpl

internal object TelemetryModule : (ModuleBuilder) -> Unit {

    override fun invoke(builder: ModuleBuilder) {
        with(builder) {
            single<TelemetryStore> { TelemetryStoreImpl() }
            single<Logger> { LoggerFactory.create(LoggerType.DEFAULT) }
            single<TelemetryClient> {
                UbTelemetryClient(
                    get(),
                    get()
                )
            }
        }
    }

}
