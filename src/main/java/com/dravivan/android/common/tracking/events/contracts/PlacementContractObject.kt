/*
 * Records where on a screen an item was shown: the screen name, the module's name, position and
 * size, the recommendation source and the search result position. Each of these is written to the
 * tracking map only when it is non-null.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.common.tracking.events.Screen

const val MODULE_NAME = "module_name"
const val MODULE_POSITION = "module_position"
const val MODULE_SIZE = "module_size"
const val SEARCH_RESULT_POSITION = "search_result_position"

class PlacementContractObject(
    val screen: Screen,
    val placementModule: PlacementModule? = null,
    val position: Int? = null, // NEEDED for search results
    val recommendationSource: String? = null
) : ContractObject() {
        init {
            // A screen whose name is null leaves screen_name out.
            screen.name?.let {
                trackingMap["screen_name"] = it
            }
            placementModule?.let {
                trackingMap[MODULE_NAME] = it.name
                // The module's position and size are mutable, so the values read here are those at
                // construction time, stored as decimal strings, such as 2 becoming "2".
                trackingMap[MODULE_POSITION] = it.modulePosition.toString()
                trackingMap[MODULE_SIZE] = it.moduleSize.toString()
            }

            recommendationSource?.let { trackingMap["recommendation_source"] = it }

            position?.let {
                trackingMap[SEARCH_RESULT_POSITION] = it.toString()
            }

    }
}
