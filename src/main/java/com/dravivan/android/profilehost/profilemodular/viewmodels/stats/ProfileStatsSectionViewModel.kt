/*
 * Drives the state of the stats section. getStats runs in the caller's coroutine and uses
 * GetProfileStats to move the state through Loading to Content or Error. onToggleClick flips the
 * stored run streak visibility and patches the shown content to match.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.stats

import android.content.res.Resources
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.profilehost.profilemodular.data.repository.ProfileSettingsRepository
import kotlinx.coroutines.CancellationException
import com.dravivan.android.common.braze.BrazeUserManager

/**
 * The profile's stats section: loads the stats and shows or hides the run streak.
 */
class ProfileStatsSectionViewModel internal constructor(
    internal val stateHolder: ProfileStatsStateHolder,
    private val getProfileStats: GetProfileStats,
    private val settingsRepository: ProfileSettingsRepository,
    mindfulTracker: MindfulTracker,
    resources: Resources,
    brazeUserManager: BrazeUserManager,
    private val logger: Logger
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.NotAScreen

    /**
     * Shows Loading first unless stats are already on screen (a refresh keeps them); a failure
     * shows Error.
     */
    suspend fun getStats(isContentState: Boolean = false) {
        // With isContentState true the Loading step is skipped, so the old content stays on screen
        // until new data or Error replaces it.
        if (!isContentState) {
            stateHolder.updateState { ProfileStatsSectionViewState.Loading() }
        }
        try {
            val data = getProfileStats()
            stateHolder.updateState { ProfileStatsSectionViewState.Content(data) }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            logger.error(throwable)
            stateHolder.updateState { ProfileStatsSectionViewState.Error(throwable) }
        }
    }

    /**
     * Flips the stored run streak visibility and the shown streak with it.
     */
    fun onToggleClick() {
        // The new value comes from the stored setting, not from the state, so it flips even when
        // no content is shown; for example, stored true becomes false.
        val isVisible = !settingsRepository.isRunStreakVisible()
        settingsRepository.setRunStreakVisibility(isVisible)
        // Only Content is patched; in Loading or Error the state is left as it is, and a null
        // runStreakData stays null.
        stateHolder.updateState { state ->
            if (state is ProfileStatsSectionViewState.Content) {
                ProfileStatsSectionViewState.Content(
                    state.data.copy(runStreakData = state.data.runStreakData?.copy(isVisible = isVisible))
                )
            } else {
                state
            }
        }
    }
}
