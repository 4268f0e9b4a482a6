/*
 * Holds one topic record as immutable values. Fields typed String? may be null, so readers must
 * handle their absence, while description, location and headerPatternMediaId are non-null.
 */
package com.dravivan.android.common.content.database.entity

import com.dravivan.android.core.interfaces.RoomModel

data class TopicDb(
    val id: String,
    val name: String,
    val trackingName: String?,
    val description: String,
    val backgroundColor: String?,
    val foregroundColor: String?,
    val accentColor: String?,
    val selectorFigureMediaId: String?,
    val headerPatternMediaId: String,
    val selectorPatternMediaId: String?,
    val location: String,
    val ordinalNumber: Int,
    val iconMediaId: String?
) : RoomModel
