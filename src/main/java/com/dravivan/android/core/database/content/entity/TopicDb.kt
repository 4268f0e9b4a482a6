/*
 * Holds one topic's display data: name, description, optional colors and media ids, plus location
 * and ordinalNumber for placement.
 */
package com.dravivan.android.core.database.content.entity

import androidx.annotation.Keep
import androidx.room.PrimaryKey
import com.dravivan.android.core.interfaces.RoomModel

/**
 * Fields such as description, headerPatternMediaId and location are non-null; the nullable ones
 * may be absent.
 */
@Keep
data class TopicDb(
    @PrimaryKey val id: String,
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
