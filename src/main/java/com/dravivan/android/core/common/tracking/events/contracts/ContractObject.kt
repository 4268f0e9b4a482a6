package com.dravivan.android.core.common.tracking.events.contracts

/**
 * Subclasses fill a shared string map; generateInfo adds "version" as "0.1" and returns that same
 * map.
 */
open class ContractObject {
    val versionCode = 0.1
    val trackingMap: HashMap<String, String> = hashMapOf()
    fun generateInfo(): Map<String, String> {
        trackingMap.put("version", versionCode.toString())
        return trackingMap
    }
}
