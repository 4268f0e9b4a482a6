/*
 * Places one technique at an ordinal position within an activity group; its name and media ids may
 * be null.
 */
package com.dravivan.android.common.content.database.entity

data class OrderedTechniqueDb(
    val techniqueId: Int,
    val activityGroupId: String,
    val ordinalNumber: Int,
    val name: String?,
    val iconMediaId: Int?,
    val videoMediaId: Int?
)
