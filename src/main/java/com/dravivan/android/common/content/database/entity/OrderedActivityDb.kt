/*
 * Places one activity at an ordinal position within an activity group, with its format, name and
 * optional privilege requirement.
 */
package com.dravivan.android.common.content.database.entity

data class OrderedActivityDb(
    val activityId: Int,
    val activityGroupId: String,
    val ordinalNumber: Int,
    val format: String,
    val name: String,
    val privilegeRequirement: String?
)
