/*
 * Gson-mapped challenge payload that converts into both the Room entity and the domain model,
 * copying every field unchanged. Both conversions assign the same fixed ACTIVE_CHALLENGE_ID rather
 * than keying by hsChallengeId, so the cached row and the domain object are both identified as the
 * active challenge.
 */
package com.dravivan.android.mode.modules.challenge.data.models

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDb

/**
 * Field names match the JSON keys one to one. The payload carries no id, so the id is supplied by
 * the two mappers below.
 */
data class ChallengeNetwork(
        @SerializedName("hsChallengeId") val hsChallengeId : String,
        @SerializedName("name") val name : String,
        @SerializedName("status") val status : String,
        @SerializedName("isJoined") val isJoined : Boolean,
        @SerializedName("currentDay") val currentDay : Int,
        @SerializedName("daysToGo") val daysToGo : Int,
        @SerializedName("daysToStart") val daysToStart : Int,
        @SerializedName("startDate") val startDate : String,
        @SerializedName("totalMeditated") val totalMeditated : Int,
        @SerializedName("target") val target : Int,
        @SerializedName("participantTarget") val participantTarget : Int,
        @SerializedName("slug") val slug : String
) : DomainMapper<Challenge> {
     /**
      * Builds the Room entity for caching. Because the id is hard-coded, every active challenge
      * saved from the network carries the same id as the ones saved before it.
      */
     fun toDbObject() = ChallengeDb(
             id = "ACTIVE_CHALLENGE_ID",
             hsChallengeId = hsChallengeId,
             name = name,
             status = status,
             isJoined = isJoined,
             currentDay = currentDay,
             daysToGo = daysToGo,
             daysToStart = daysToStart,
             startDate = startDate,
             totalMeditated = totalMeditated,
             target = target,
             participantTarget = participantTarget,
             slug = slug
    )

    /**
     * Mirrors toDbObject field for field, so a challenge built from the network matches one built
     * from the cache. Changing one mapping without the other would make the two differ.
     */
    override fun toDomainObject() = Challenge(
            id = "ACTIVE_CHALLENGE_ID",
            hsChallengeId = hsChallengeId,
            name = name,
            status = status,
            isJoined = isJoined,
            currentDay = currentDay,
            daysToGo = daysToGo,
            daysToStart = daysToStart,
            startDate = startDate,
            totalMeditated = totalMeditated,
            target = target,
            participantTarget = participantTarget,
            slug = slug
    )

}
