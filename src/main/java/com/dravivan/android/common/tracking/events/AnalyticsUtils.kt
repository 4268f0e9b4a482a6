/*
 * Helpers that format analytics parameters: booleans as "Yes" or "No" text, and content
 * click-through details as a string map.
 */
package com.dravivan.android.common.tracking.events

import java.util.UUID

private const val PARAM_YES = "Yes"
private const val PARAM_NO = "No"

fun Boolean.toYesNo(): String = if (this) PARAM_YES else PARAM_NO

fun getContentClickthroughAdditionalInfo(contentPosition: Int, collectionIndex: Int): Map<String, String> {
    // A new random UUID is made on each call, so repeated click-throughs get separate ids.
    val eventId = UUID.randomUUID().toString()
    val contentPositionString = contentPosition.toString()
    val collectionIndexString = collectionIndex.toString()
    return mapOf(
        "hs_event_id" to eventId,
        "content_position" to contentPositionString,
        "collection_index" to collectionIndexString,
    )
}
