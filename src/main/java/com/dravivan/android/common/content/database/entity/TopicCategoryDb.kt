/*
 * Holds one topic category record as immutable values that a data class compares field by field.
 */
package com.dravivan.android.common.content.database.entity

import com.dravivan.android.core.interfaces.RoomModel

data class TopicCategoryDb(
    val id: Int,
    val name: String,
    val topicMenuId: Int,
    val ordinalNumber: Int,
    val categoryType: String,
    val trackingName: String
) : RoomModel
