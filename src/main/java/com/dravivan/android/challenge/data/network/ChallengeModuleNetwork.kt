package com.dravivan.android.challenge.data.network

import com.dravivan.android.challenge.dashboard.ChallengeModule.Cta
import com.dravivan.android.challenge.dashboard.ChallengeModule.Failed
import com.dravivan.android.challenge.dashboard.ChallengeModule.HighLight
import com.dravivan.android.challenge.dashboard.ChallengeModule.Invite
import com.dravivan.android.challenge.dashboard.ChallengeModule.Progress
import com.dravivan.android.challenge.dashboard.ChallengeModule.Success
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

/**
 * Sealed so that a when over its six nested subclasses can be exhaustive without an else branch.
 */
sealed class ChallengeModuleNetwork {

    data class ChallengeProgressNetwork(
        @field:SerializedName("currentDay") private val currentDay: Int,
        @field:SerializedName("daysToGo") private val daysToGo: Int,
        @field:SerializedName("daysToStart") private val daysToStart: Int,
        @field:SerializedName("description") private val description: String,
        @field:SerializedName("maxDailyParticipantTarget") private val maxDailyParticipantTarget: Int,
        @field:SerializedName("participantTarget") private val participantTarget: Int,
        @field:SerializedName("userMeditated") private val userMeditated: Int,
        @field:SerializedName("totalMeditated") private val totalMeditated: Int,
        @field:SerializedName("target") private val target: Int
    ) : ChallengeModuleNetwork(), DomainMapper<Progress> {
        /**
         * Arguments go to Progress by position, so their order must match the Progress
         * constructor; eight of the nine are Int, so reordering parameters there would still
         * compile but swap values.
         */
        override fun toDomainObject(): Progress {
            return Progress(
                currentDay,
                daysToGo,
                daysToStart,
                description,
                maxDailyParticipantTarget,
                participantTarget,
                userMeditated,
                totalMeditated,
                target
            )
        }
    }

    data class ChallengeSuccessNetwork(
        @field:SerializedName("description") private val description: String,
        @field:SerializedName("resultText") private val resultText: String,
        @field:SerializedName("participantTarget") private val participantTarget: Int,
        @field:SerializedName("userMeditated") private val userMeditated: Int,
        @field:SerializedName("totalMeditated") private val totalMeditated: Int,
        @field:SerializedName("target") private val target: Int
    ) : ChallengeModuleNetwork(), DomainMapper<Success> {
        /**
         * Passes all six fields to Success by position in declaration order; description and
         * resultText are both Strings and the other four are Ints, so a swapped pair in Success
         * would still compile.
         */
        override fun toDomainObject(): Success {
            return Success(
                description,
                resultText,
                participantTarget,
                userMeditated,
                totalMeditated,
                target
            )
        }
    }

    data class ChallengeFailedNetwork(
        @field:SerializedName("description") private val description: String,
        @field:SerializedName("resultText") private val resultText: String,
        @field:SerializedName("participantTarget") private val participantTarget: Int,
        @field:SerializedName("userMeditated") private val userMeditated: Int,
        @field:SerializedName("totalMeditated") private val totalMeditated: Int,
        @field:SerializedName("target") private val target: Int
    ) : ChallengeModuleNetwork(), DomainMapper<Failed> {
        /**
         * Builds Failed by position from five of the six parsed values: description followed by
         * the four Int counts.
         */
        override fun toDomainObject(): Failed {
            return Failed(
                description,
                participantTarget,
                userMeditated,
                totalMeditated,
                target
            )
        }
    }

    data class ChallengeCtaNetwork(
        @field:SerializedName("description") private val description: String
    ) : ChallengeModuleNetwork(), DomainMapper<Cta> {
        /**
         * Cta carries only the description text.
         */
        override fun toDomainObject(): Cta {
            return Cta(description)
        }
    }

    /**
     * startDate and endDate stay as the raw JSON strings, with no date parsing here, so HighLight
     * receives them in whatever format the server sends.
     */
    data class ChallengeHighLightNetwork(
        @field:SerializedName("avgMinPerParticipant") private val avgMinPerParticipant: Int,
        @field:SerializedName("totalParticipantsCount") private val totalParticipantsCount: Int,
        @field:SerializedName("startDate") private val startDate: String,
        @field:SerializedName("endDate") private val endDate: String
    ) : ChallengeModuleNetwork(), DomainMapper<HighLight> {
        override fun toDomainObject(): HighLight {
            return HighLight(
                avgMinPerParticipant,
                totalParticipantsCount,
                startDate,
                endDate,
            )
        }
    }

    data class ChallengeInviteNetwork(
        @field:SerializedName("description") private val description: String,
        @field:SerializedName("shareText") private val shareText: String,
    ) : ChallengeModuleNetwork(), DomainMapper<Invite> {
        /**
         * Invite gets description first and shareText second; both are Strings, so swapping them
         * would compile.
         */
        override fun toDomainObject(): Invite {
            return Invite(description, shareText)
        }
    }
}
