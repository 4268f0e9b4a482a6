/*
 * The modules a challenge dashboard is built from; each subclass holds its own fields. The
 * dashboard helper turns Progress, Success and Failed into one progress row, Cta into the
 * description, HighLight into stat lines and Invite into the share footer.
 */
package com.dravivan.android.challenge.dashboard

/**
 * One module of the challenge dashboard, as mapped from its network model.
 */
sealed class ChallengeModule {

    /**
     * totalMeditated against target is the team's progress, and userMeditated against
     * participantTarget is the member's.
     */
    data class Progress(
        val currentDay: Int,
        val daysToGo: Int,
        val daysToStart: Int,
        val description: String,
        val maxDailyParticipantTarget: Int,
        val participantTarget: Int,
        val userMeditated: Int,
        val totalMeditated: Int,
        val target: Int
    ) : ChallengeModule()

    /**
     * resultText becomes the row's title in place of a day.
     */
    data class Success(
        val description: String,
        val resultText: String,
        val participantTarget: Int,
        val userMeditated: Int,
        val totalMeditated: Int,
        val target: Int
    ) : ChallengeModule()

    data class Failed(
        val description: String,
        val participantTarget: Int,
        val userMeditated: Int,
        val totalMeditated: Int,
        val target: Int
    ) : ChallengeModule()

    data class Cta(val description: String) : ChallengeModule()

    /**
     * avgMinPerParticipant and totalParticipantsCount each become one stat line.
     */
    data class HighLight(
        val avgMinPerParticipant: Int,
        val totalParticipantsCount: Int,
        val startDate: String,
        val endDate: String
    ) : ChallengeModule()

    /**
     * shareText is carried to the footer row.
     */
    data class Invite(val description: String, val shareText: String) : ChallengeModule()
}
