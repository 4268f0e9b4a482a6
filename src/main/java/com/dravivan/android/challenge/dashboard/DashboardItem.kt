package com.dravivan.android.challenge.dashboard

/**
 * A row of the dashboard that the member can share the challenge from.
 */
interface DashboardShareItem {
    val challengeId: String
}

/**
 * The dashboard's rows, in the order the challenge's modules come.
 */
sealed class DashboardItem {

    /** The challenge's name. */
    data class HeaderItem(val title: String) : DashboardItem()

    /**
     * Where the challenge stands: the day, the team's and the member's minutes against their
     * goals, and the status ("progress", "success" or "fail").
     */
    data class ProgressItem(
        val status: ChallengeCurrentStatus,
        val title: String,
        val description: String,
        val day: Int,
        val daysToGo: Int,
        val teamMeditationCompleted: Int,
        val totalMeditationTeamGoal: Int,
        val personalMeditationCompleted: Int,
        val totalMeditationPersonalGoal: Int,
        val isFirstLaunch: Boolean
    ) : DashboardItem()

    /** The call to meditate today; a tap plays today's meditation. */
    data class DescriptionItem(val description: String) : DashboardItem()

    /** The challenge's figures, one line each. */
    data class StatItem(val lines: List<String>) : DashboardItem()

    /** The invitation to share the challenge. */
    data class FooterItem(
        override val challengeId: String,
        val description: String,
        val shareText: String
    ) : DashboardItem(), DashboardShareItem

    /** A divider between two modules. */
    object DividerItem : DashboardItem()
}

/**
 * The dashboard's clicks, which its rows report.
 */
interface DashboardViewModelContract {
    fun onTodayMeditationClick()
    fun onShareClick(item: DashboardShareItem)
}
