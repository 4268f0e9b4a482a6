/*
 * Copies the given attributes into the tracking map at construction; type is kept but not written
 * into it.
 */
package com.dravivan.android.core.common.tracking.events.contracts

open class FlutterContractObject(val type: FlutterHSEventType, attributes: Map<String, String>) : ContractObject() {
    init {
        trackingMap.putAll(attributes)
    }
}
