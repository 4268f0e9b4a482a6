/*
 * Covers the profile stats section: GetProfileStats turns server stats into display data, and the
 * section view model loads that data and toggles run-streak visibility. Both share one
 * ProfileSettingsRepository backed by real shared preferences, so a visibility flag written in a
 * test is what the mapper and the toggle both read. The content repository is made by Objenesis,
 * so a real load fails. The tests call map directly or push Content into the state holder
 * themselves.
 */
package com.dravivan.android.profilehost.profilemodular

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.braze.BrazeUserManager
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.core.common.content.domain.UserStat
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.utils.PluralsProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.profilehost.profilemodular.data.repository.ProfileSettingsRepository
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.GetProfileStats
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewState
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsStateHolder
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileStatsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val logger = mock(Logger::class.java)
    private val settings = ProfileSettingsRepository(
        SharedPrefsDataSource(app.getSharedPreferences("profile-stats-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger))
    )

    /** A content repository with no data sources: asking it for stats fails. */
    private val getProfileStats = GetProfileStats(
        TimeUtils(logger), StringProvider(app), PluralsProvider(app), ObjenesisStd().newInstance(ContentRepository::class.java), settings
    )

    /**
     * Resources is a Mockito mock, so any string the view model reads from it comes back null.
     */
    private fun viewModel() = ProfileStatsSectionViewModel(
        ProfileStatsStateHolder(), getProfileStats, settings,
        MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {}),
        mock(Resources::class.java), ObjenesisStd().newInstance(BrazeUserManager::class.java), logger
    )

    @Test
    fun serverStatsMapToTheThreeStatsAndTheRunStreak() {
        // The flag is set first because map copies the stored visibility into the run-streak data.
        settings.setRunStreakVisibility(true)
        // Stats are matched by label, and the third stat expected below has no entry here.
        val data = getProfileStats.map(listOf(UserStat(12, "TOTAL_MINUTES", null), UserStat(3, "TOTAL_SESSIONS", null), UserStat(4, "RUN_STREAK", null)))

        // 12 minutes become "12 mins", 3 sessions stay "3", and the stat missing from the input
        // shows "0 mins".
        assertEquals(listOf("12 mins", "3", "0 mins"), data.stats.map { it.value })
        // Only the stat missing from the input is marked empty.
        assertEquals(listOf(false, false, true), data.stats.map { it.isEmpty })
        // With values present, the section as a whole is not empty.
        assertFalse(data.isEmpty)
        // Both flags are true here: visibility comes from the setting written above, and progress
        // comes from a streak of 4, shown as "4 days". The quote is copied from the result itself,
        // so it is not checked.
        assertEquals(ProfileStatsSectionViewState.RunStreakData(true, true, "4 days", data.runStreakData!!.userQuote), data.runStreakData)
    }

    @Test
    fun noStatsGiveAnEmptySectionWithoutStreakProgress() {
        val data = getProfileStats.map(emptyList())

        // With nothing from the server, the whole section counts as empty.
        assertTrue(data.isEmpty)
        // Run-streak data still exists, but without progress.
        assertFalse(data.runStreakData!!.hasProgress)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndTheToggleFlipsTheStoredStreakVisibility() = runBlocking {
        val viewModel = viewModel()
        // The load fails on the bare content repository and leaves Error in the state holder.
        viewModel.getStats()
        assertTrue(viewModel.stateHolder.state.value is ProfileStatsSectionViewState.Error)

        settings.setRunStreakVisibility(true)
        // Content is put in place before the toggle, because the toggle's effect is read back from
        // the run-streak part of Content.
        viewModel.stateHolder.updateState { ProfileStatsSectionViewState.Content(getProfileStats.map(emptyList())) }
        viewModel.onToggleClick()

        // The toggle flips the stored flag from true to false and also changes the data on screen.
        assertFalse(settings.isRunStreakVisible())
        val content = viewModel.stateHolder.state.value as ProfileStatsSectionViewState.Content
        assertFalse(content.data.runStreakData!!.isVisible)
    }
}
