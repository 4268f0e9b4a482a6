/*
 * Turns a screen, an optional placement module, a search result position and a recommendation
 * source into flat string tracking entries, adding only the values that are present.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import com.dravivan.android.core.common.tracking.events.Screen

class PlacementContractObject(
    val screen: Screen,
    val placementModule: PlacementModule? = null,
    val position: Int? = null,
    val recommendationSource: String? = null
) : ContractObject() {
    init {
        screen.name?.let { trackingMap.put("screen_name", it) }

        // Name, position and size are always written for a module, with the numbers as decimal
        // text, so an unset position gives 0. Content position and collection index are written
        // only when non-null.
        placementModule?.let {
            trackingMap.put("module_name", it.name)
            trackingMap.put("module_position", it.modulePosition.toString())
            trackingMap.put("module_size", it.moduleSize.toString())
            it.contentPosition?.let { contentPosition ->
                trackingMap.put("content_position", contentPosition.toString())
            }
            it.collectionIndex?.let { collectionIndex ->
                trackingMap.put("collection_index", collectionIndex.toString())
            }
        }

        recommendationSource?.let { trackingMap.put("recommendation_source", it) }

        // The position argument is reported as search_result_position, kept apart from the
        // module's content_position.
        position?.let { trackingMap["search_result_position"] = it.toString() }
    }
}
