/*
 * Records a screen view, with the current and previous screen names plus any extra attributes, in
 * the tracking map.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.dravivan.android.core.common.tracking.events.Screen

class ScreenContractObject(
    val screen: Screen,
    val previousScreen: Screen,
    val extraAttributes: Map<String, String> = mapOf(),
) : ContractObject() {

    init {
        screen.name?.let { trackingMap["screen_name"] = it }
        previousScreen.name?.let { trackingMap["screen_view_source"] = it }
        // Extra attributes are added last, so a key such as screen_name in them replaces the value
        // set from the screen.
        trackingMap.putAll(extraAttributes)
    }
}
