/*
 * Joins a group's body with its ordered activity and technique lists.
 */
package com.dravivan.android.common.content.database.entity

data class ContentActivityGroupDb(
    val body : ContentActivityGroupBodyDb,
    val orderedActivities : List<OrderedActivityDb>,
    val orderedTechniques : List<OrderedTechniqueDb>
)
