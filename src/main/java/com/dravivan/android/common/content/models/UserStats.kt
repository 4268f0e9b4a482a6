/*
 * Groups five typed user statistics, each defaulting to zero, so a complete stats object exists
 * before any values are supplied.
 */
package com.dravivan.android.common.content.models

data class UserStats(
    val totalMinutes: UserStat.TotalMinutes = UserStat.TotalMinutes(0),
    val totalSessions: UserStat.TotalSessions = UserStat.TotalSessions(0),
    val averageMinutes: UserStat.AverageMinutes = UserStat.AverageMinutes(0),
    val runStreak: UserStat.RunStreak = UserStat.RunStreak(0),
    val highestRunStreak: UserStat.HighestRunStreak = UserStat.HighestRunStreak(0)
) {
    /**
     * Each subclass only tags an Int. The two challenge types have no field in UserStats.
     * Subclasses are plain classes, so UserStats equality compares its stats by reference, not by
     * value.
     */
    sealed class UserStat(val value: Int) {
        class TotalMinutes(value: Int) : UserStat(value)
        class TotalSessions(value: Int) : UserStat(value)
        class AverageMinutes(value: Int) : UserStat(value)
        class RunStreak(value: Int) : UserStat(value)
        class HighestRunStreak(value: Int) : UserStat(value)
        class ChallengeUserMinutes(value: Int) : UserStat(value)
        class ChallengeTeamMinutes(value: Int) : UserStat(value)
    }
}
