/*
 * Bundles one activity body with its variation and card lists into a single RoomModel value.
 */
package com.dravivan.android.core.database.content.entity

import com.dravivan.android.core.interfaces.RoomModel

data class ContentActivityDb(
    val body: ContentActivityBodyDb,
    val activityVariations: List<ContentActivityVariationDb>,
    val activityCards: List<ContentActivityCardDb>,
) : RoomModel
