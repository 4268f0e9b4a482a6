/*
 * Fetches the member's stats once per call and turns them into the stats section's data: three
 * stat cards and the run streak data. map holds all the logic and needs no network, so it can take
 * a list directly, while invoke only awaits the repository and passes the result on.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.stats

import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.core.common.content.domain.UserStat
import com.dravivan.android.common.content.network.AVERAGE_MINUTES
import com.dravivan.android.common.content.network.RUN_STREAK
import com.dravivan.android.common.content.network.TOTAL_MINUTES
import com.dravivan.android.common.content.network.TOTAL_SESSIONS
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.utils.PluralsProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.profilehost.profilemodular.data.repository.ProfileSettingsRepository
import kotlinx.coroutines.rx2.await

/**
 * Builds the profile's stats from the member's stats on the server: total time, sessions and
 * average length, each empty at zero, and the run streak with its visibility setting.
 */
class GetProfileStats(
    private val timeUtils: TimeUtils,
    private val stringProvider: StringProvider,
    private val pluralsProvider: PluralsProvider,
    private val contentRepository: ContentRepository,
    private val settingsRepository: ProfileSettingsRepository
) {

    /**
     * await suspends until the Rx result from getUserStats arrives, and an error from that source
     * is thrown here to the caller.
     */
    suspend operator fun invoke(): ProfileStatsSectionViewState.ProfileStatsData =
        map(contentRepository.getUserStats().await())

    /**
     * Each label is looked up with firstOrNull, so for a duplicate label the first entry is used.
     */
    internal fun map(userStats: List<UserStat>): ProfileStatsSectionViewState.ProfileStatsData {
        // A stat the server does not send counts as zero.
        fun value(label: String) = userStats.firstOrNull { it.label == label }?.currentValue ?: 0
        val totalMinutes = value(TOTAL_MINUTES)
        // Sessions are shown as the bare number, while both minute values go through the minutes
        // plural.
        val totalSessions = value(TOTAL_SESSIONS)
        val averageMinutes = value(AVERAGE_MINUTES)
        val runStreak = value(RUN_STREAK)
        // Example: total 90, sessions 0 and average missing give cards with isEmpty false, true
        // and true, and a run streak of 0 gives hasProgress false. userQuote is always the
        // empty-streak text whatever the streak, and isVisible is read from settings on each call.
        return ProfileStatsSectionViewState.ProfileStatsData(
            stats = listOf(
                stat(R.drawable.ic_total_meditation_time, R.string.total_meditation_time, minutes(totalMinutes), totalMinutes),
                stat(R.drawable.ic_sessions_completed, R.string.sessions_completed, totalSessions.toString(), totalSessions),
                stat(R.drawable.ic_average_meditation_length, R.string.average_meditation_length, minutes(averageMinutes), averageMinutes),
            ),
            runStreakData = ProfileStatsSectionViewState.RunStreakData(
                isVisible = settingsRepository.isRunStreakVisible(),
                hasProgress = runStreak > 0,
                currentProgress = pluralsProvider.getQuantityString(R.plurals.profile_run_streak_days, runStreak, runStreak),
                userQuote = stringProvider(R.string.quote_motivation_runstreak_empty),
            ),
        )
    }

    /**
     * The value serves as both the plural quantity and the format argument, so 1 and 5 can pick
     * different plural forms.
     */
    private fun minutes(value: Int) = pluralsProvider.getQuantityString(R.plurals.profile_stat_minutes, value, value)

    /**
     * isEmpty comes from the raw count, not from the formatted text, so only exactly zero counts
     * as empty.
     */
    private fun stat(imageResId: Int, titleResId: Int, value: String, count: Int) =
        ProfileStatsSectionViewState.StatData(
            imageResId = imageResId,
            title = stringProvider(titleResId),
            value = value,
            isEmpty = count == 0,
        )
}
