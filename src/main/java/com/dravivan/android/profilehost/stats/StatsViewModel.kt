/*
 * Loads the member's stats and chooses where the meditate call to action leads. onLoadUserStats
 * sets Loading, awaits the repository's stats, and has showStats turn the labelled values into the
 * fields of StatsState. onMeditateClick looks for the mode button with the meditate slug. It emits
 * a command that opens that mode with its details in a bundle, or falls back to the Meditate tab.
 */
package com.dravivan.android.profilehost.stats

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.dravivan.android.R
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.network.AVERAGE_MINUTES
import com.dravivan.android.common.content.network.RUN_STREAK
import com.dravivan.android.common.content.network.TOTAL_MINUTES
import com.dravivan.android.common.content.network.TOTAL_SESSIONS
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.content.domain.UserStat
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.utils.PluralsProvider
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.modules.modesbuttons.data.ModesButtonsRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlin.math.ceil

/**
 * Totals below this many minutes are shown in minutes; larger totals are shown in hours.
 */
private const val NINETY_MINUTES = 90
private const val SIXTY_MINUTES = 60.0

/**
 * The member's stats on the profile: meditated time (minutes under ninety minutes, else hours),
 * sessions, average length and the run streak, with the motivation quote while no streak runs.
 */
class StatsViewModel(
    val state: StatsState,
    mindfulTracker: MindfulTracker,
    private val contentRepository: ContentRepository,
    private val stringProvider: StringProvider,
    private val pluralsProvider: PluralsProvider,
    private val modesButtonsRepository: ModesButtonsRepository,
    private val logger: Logger
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.ProfileStats

    /**
     * Loading first; the content shows when the stats are in, and also when they fail, with the
     * defaults the state starts from.
     */
    fun onLoadUserStats() {
        // Loading is set before the coroutine starts, so the loading view shows at once, before
        // the request finishes.
        state.viewStates.value = StatsState.ViewState.Loading
        viewModelScope.launch {
            try {
                showStats(contentRepository.getUserStats().await())
            } catch (throwable: Throwable) {
                logger.error(throwable)
            }
            state.viewStates.value = StatsState.ViewState.Content
        }
    }

    internal fun showStats(userStats: List<UserStat>) {
        // A stat the server does not send counts as zero.
        fun value(label: String) = userStats.firstOrNull { it.label == label }?.currentValue ?: 0
        val totalMinutes = value(TOTAL_MINUTES)
        val runStreak = value(RUN_STREAK)
        with(state) {
            // For example, 89 minutes gives "89" with the minutes plural for 89. 100 minutes gives
            // 100 / 60.0 ≈ 1.67, formatted "1.7", with the hours plural chosen for ceil(1.67) = 2.
            if (totalMinutes < NINETY_MINUTES) {
                meditatedCount.value = totalMinutes.toString()
                meditatedUnit.value = pluralsProvider.getQuantityString(R.plurals.profile_stats_unit_minutes, totalMinutes)
            } else {
                val hours = totalMinutes / SIXTY_MINUTES
                // String.format without a locale uses the default one, so the decimal separator
                // follows the device locale.
                meditatedCount.value = String.format("%.1f", hours)
                meditatedUnit.value = pluralsProvider.getQuantityString(R.plurals.profile_stats_unit_hours, ceil(hours).toInt())
            }
            sessions.value = value(TOTAL_SESSIONS)
            averageDuration.value = value(AVERAGE_MINUTES)
            // The streak is both the plural quantity and the format argument, so a streak of 3
            // picks the form for 3 and puts 3 into it.
            currentRunstreak.value = pluralsProvider.getQuantityString(R.plurals.profile_run_streak_days, runStreak, runStreak)
            // For any streak of zero or more, exactly one of the two streak flags is true; the
            // motivation quote is set only for a zero streak.
            showActiveRunStreak.value = runStreak > 0
            showNoRunStreak.value = runStreak == 0
            userQuote.value = if (runStreak == 0) stringProvider(R.string.quote_motivation_runstreak_empty) else ""
            showUserStats.value = true
        }
    }

    /**
     * Opens the meditate mode when the mode buttons hold it, else the Meditate tab.
     */
    fun onMeditateClick() {
        // The tap is tracked before the lookup, so it is recorded whatever the lookup returns.
        trackActivityCta(ctaLabel = CtaLabel.Start)
        viewModelScope.launch {
            val meditate = try {
                // If several buttons share the meditate slug, the first one wins; if none has it,
                // the result is null.
                modesButtonsRepository.getModeButtons().firstOrNull { it.slug == MEDITATE_SLUG }
            } catch (throwable: Throwable) {
                // A failed lookup is logged and treated like a missing button, so the tap still
                // leads to the Meditate tab.
                logger.error(throwable)
                null
            }
            state.viewCommands.value = if (meditate != null) {
                StatsState.ViewCommand.NavigateToMeditateModeActivity(
                    bundleOf(
                        "navArgModeId" to meditate.modeId,
                        "navArgModeName" to meditate.modeName,
                        "navArgUrl" to meditate.url,
                        "navArgTheme" to meditate.theme
                    )
                )
            } else {
                StatsState.ViewCommand.NavigateToMeditateMode
            }
        }
    }

    private companion object {
        const val MEDITATE_SLUG = "meditate"
    }
}
