/*
 * Builds the extra key-value map for a content clickthrough, giving every call a fresh random
 * event identifier.
 */
package com.dravivan.android.core.common.tracking.events

import java.util.UUID

fun getContentClickthroughAdditionalInfo(contentPosition: Int, collectionIndex: Int): Map<String, String> {
    return mapOf(
        HS_EVENT_ID to UUID.randomUUID().toString(),
        CONTENT_POSITION to contentPosition.toString(),
        COLLECTION_INDEX to collectionIndex.toString()
    )
}
