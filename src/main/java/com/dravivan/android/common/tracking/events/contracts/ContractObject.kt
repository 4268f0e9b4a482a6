/*
 * Base for tracking contracts: subclasses fill trackingMap, and generateInfo adds version "0.1"
 * and returns that same map.
 */
package com.dravivan.android.common.tracking.events.contracts

const val SURVEY_TIME_PERIOD = "survey_time_period"

open class ContractObject {
    val versionCode = 0.1
    val trackingMap = hashMapOf<String, String>()

    fun generateInfo(): Map<String, String> {
        trackingMap["version"] = "$versionCode"
        return trackingMap
    }
}
