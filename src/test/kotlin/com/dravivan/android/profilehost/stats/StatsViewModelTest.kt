/*
 * Checks how the stats view model formats served stats into its state: total time in minutes or in
 * hours, the session count, and either the running streak or the empty-streak quote. Each test
 * passes a stats list straight to showStats and then reads the resulting state.
 */
package com.dravivan.android.profilehost.stats

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.core.common.content.domain.UserStat
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.utils.PluralsProvider
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.modules.modesbuttons.data.ModesButtonsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatsViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val viewModel = StatsViewModel(
        StatsState(),
        MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {}),
        ObjenesisStd().newInstance(ContentRepository::class.java),
        StringProvider(app),
        PluralsProvider(app),
        ObjenesisStd().newInstance(ModesButtonsRepository::class.java),
        mock(Logger::class.java)
    )

    /**
     * There are always seven sessions; only the minutes and the streak change between tests.
     */
    private fun stats(minutes: Int, runStreak: Int) =
        listOf(UserStat(minutes, "TOTAL_MINUTES", null), UserStat(runStreak, "RUN_STREAK", null), UserStat(7, "TOTAL_SESSIONS", null))

    @Test
    fun underNinetyMinutesTheTimeShowsInMinutesAndNoStreakShowsTheQuote() {
        viewModel.showStats(stats(45, 0))

        // 45 is below ninety, so the time stays in whole minutes with the unit "minutes".
        assertEquals("45", viewModel.state.meditatedCount.value)
        assertEquals("minutes", viewModel.state.meditatedUnit.value)
        assertEquals(7, viewModel.state.sessions.value)
        // A streak of 0 counts as no streak: the empty-streak flag is on and the active one is
        // off.
        assertEquals(true, viewModel.state.showNoRunStreak.value)
        assertEquals(false, viewModel.state.showActiveRunStreak.value)
        // The quote is compared against the app's own resource, so the test does not depend on the
        // wording of that string.
        assertEquals(app.getString(com.dravivan.android.R.string.quote_motivation_runstreak_empty), viewModel.state.userQuote.value)
    }

    @Test
    fun fromNinetyMinutesTheTimeShowsInHoursAndARunningStreakShows() {
        viewModel.showStats(stats(90, 3))

        // 90 minutes are 90 / 60 = 1.5 hours, shown with one decimal. The expected value is built
        // with String.format in the default locale so that its decimal separator matches the one
        // in use.
        assertEquals(String.format("%.1f", 1.5), viewModel.state.meditatedCount.value)
        assertEquals("hours", viewModel.state.meditatedUnit.value)
        // A streak of 3 shows as the plural "3 days".
        assertEquals("3 days", viewModel.state.currentRunstreak.value)
        assertEquals(true, viewModel.state.showActiveRunStreak.value)
        assertEquals(false, viewModel.state.showNoRunStreak.value)
    }
}
