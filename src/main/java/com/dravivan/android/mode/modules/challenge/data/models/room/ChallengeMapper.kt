/*
 * Maps a ChallengeEntity to the domain Challenge by copying each field directly.
 */
package com.dravivan.android.mode.modules.challenge.data.models.room

import com.dravivan.android.mode.modules.challenge.data.models.Challenge
import unnamed.ChallengeEntity

class ChallengeMapper {
    /**
     * participantCount becomes userCount and isFavorite becomes isFavourite, and every other field
     * keeps its name.
     */
    fun toDomainObject(from: ChallengeEntity) = Challenge(
        id = from.id,
        title = from.title,
        subtitle = from.subtitle,
        description = from.description,
        imageUrl = from.imageUrl,
        startDate = from.startDate,
        endDate = from.endDate,
        duration = from.duration,
        category = from.category,
        isJoined = from.isJoined,
        userCount = from.participantCount,
        isFavourite = from.isFavorite,
        status = from.status,
    )
}
