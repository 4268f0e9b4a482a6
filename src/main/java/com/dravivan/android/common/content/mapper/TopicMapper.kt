/*
 * Converts a stored TopicDb row into the Topic model, and fills in empty strings where the model
 * needs non-null text.
 */
package com.dravivan.android.common.content.mapper

import com.dravivan.android.common.content.database.entity.TopicDb
import com.dravivan.android.core.common.content.models.TopicLocation
import com.dravivan.android.topic.ui.models.Topic

class TopicMapper {
    fun toDomainObject(from: TopicDb): Topic {
        return with(from) {
            // The three colors, selectorFigureMediaId and selectorPatternMediaId become "" when
            // they are null. headerPatternMediaId and iconMediaId are passed through unchanged.
            // The raw location value is wrapped in a TopicLocation.
            Topic(
                id = id,
                name = name,
                trackingName = trackingName,
                description = description,
                backgroundColor = backgroundColor ?: "",
                foregroundColor = foregroundColor ?: "",
                accentColor = accentColor ?: "",
                selectorFigureMediaId = selectorFigureMediaId ?: "",
                headerPatternMediaId = headerPatternMediaId,
                selectorPatternMediaId = selectorPatternMediaId ?: "",
                location = TopicLocation(location),
                ordinalNumber = ordinalNumber,
                iconMediaId = iconMediaId,
            )
        }
    }
}
