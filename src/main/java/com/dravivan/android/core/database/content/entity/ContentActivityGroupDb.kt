/*
 * Pairs a group body with its ordered activity and technique lists.
 */
package com.dravivan.android.core.database.content.entity

data class ContentActivityGroupDb(
    val body: ContentActivityGroupBodyDb,
    val orderedActivities: List<OrderedActivityDb>,
    val orderedTechniques: List<OrderedTechniqueDb>
)
