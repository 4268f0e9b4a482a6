/*
 * Room entity for a challenge, keyed by a mutable id with read-only columns, that converts itself
 * into a Challenge through DomainMapper.
 */
package com.dravivan.android.mode.modules.challenge.data.models.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.database.RoomModel
import com.dravivan.android.mode.modules.challenge.data.models.Challenge

@Entity
class ChallengeDb(
    @PrimaryKey var id: String,
    val hsChallengeId: String,
    val name: String,
    val status: String,
    val isJoined: Boolean,
    val currentDay: Int,
    val daysToGo: Int,
    val daysToStart: Int,
    val startDate: String,
    val totalMeditated: Int,
    val target: Int,
    val participantTarget: Int,
    val slug: String
) : RoomModel, DomainMapper<Challenge> {
    /**
     * Arguments are positional, so their order must match Challenge's constructor; a swap among
     * the many String or Int fields would still compile.
     */
    override fun toDomainObject() = Challenge(
        id,
        hsChallengeId,
        name,
        status,
        isJoined,
        currentDay,
        daysToGo,
        daysToStart,
        startDate,
        totalMeditated,
        target,
        participantTarget,
        slug
    )
}
