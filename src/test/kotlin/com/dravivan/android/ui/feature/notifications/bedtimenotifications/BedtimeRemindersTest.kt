/*
 * Drives the bedtime and wind-down reminder presenters and the bedtime notification settings
 * presenter against recording fake views and a real UserPreferences, then checks both what reached
 * the view and what was stored. Times travel as integers of hours times one hundred plus minutes,
 * so 22:30 is 2230. Most tests write the preference keys they depend on before starting a
 * presenter. The wind-down test stores nothing itself and expects its default.
 */
package com.dravivan.android.ui.feature.notifications.bedtimenotifications

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.common.data.local.prefs.UserPreferences
import app.core.main.data.DataRepository
import app.core.main.data.plan.PlanManager
import app.core.main.ui.feature.notifications.bedtime.BedtimeNotificationPresenterImpl
import app.core.main.ui.feature.notifications.bedtime.BedtimeNotificationView
import com.dravivan.android.app.rx.RxSchedulers
import app.shared.core.ui.feature.notifications.bedtime.BedtimeReminderView
import app.shared.core.ui.feature.notifications.bedtime.WindDownReminderView
import app.shared.core.ui.feature.notifications.bedtime.reminder.BedtimeReminderPresenterImpl
import app.shared.core.ui.feature.notifications.bedtime.winddown.WindDownReminderPresenterImpl
import com.dravivan.android.app.analytics.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The reminder screens' presenters (the screens themselves, on the support-library v2 BaseActivity, can't set
 * their content here: the support AppCompat decor layouts are androidx's in this build).
 */
@RunWith(RobolectricTestRunner::class)
class BedtimeRemindersTest {

    /**
     * Built from the Robolectric application context, so values written through it here are the
     * ones the presenters read.
     */
    private val prefs = UserPreferences(ApplicationProvider.getApplicationContext<Context>())

    /**
     * One fake view serves both reminder presenters. It keeps every shown time in call order, plus
     * the last time passed to the picker and the last one passed to finish.
     */
    private class Screen : BedtimeReminderView, WindDownReminderView {
        val shown = mutableListOf<Int>()
        var picker: Int? = null
        var finished: Int? = null
        override fun showTime(time: Int) { shown += time }
        override fun showTimePicker(time: Int) { picker = time }
        override fun finishWithTime(time: Int) { finished = time }
        override fun closeScreen() {}
    }

    @Test
    fun bedtimeReminderShowsTheStoredTimeAndSavesThePickedOne() {
        prefs.setBedtimeReminderTime(2230)
        val screen = Screen()
        val presenter = BedtimeReminderPresenterImpl(screen, prefs, AnalyticsTracker)

        presenter.start()
        presenter.onTimeSelectorClicked()
        // onTimeSet(7, 5) is expected to become 705, that is 7 * 100 + 5.
        presenter.onTimeSet(7, 5)
        presenter.onSaveClicked()

        // start shows the stored 2230, and the picked time is shown again as 705, so shown holds
        // both in call order.
        assertEquals(listOf(2230, 705), screen.shown)
        assertEquals(2230, screen.picker)
        assertEquals(705, screen.finished)
        // Saving must both hand 705 back to the screen and write it to the preferences.
        assertEquals(705, prefs.bedtimeReminderTime)
    }

    @Test
    fun windDownReminderStartsAtItsDefaultTime() {
        val screen = Screen()
        val presenter = WindDownReminderPresenterImpl(screen, prefs, AnalyticsTracker)

        presenter.start()
        // Nothing is set before start here, and saving at once is expected to finish with 2315,
        // the wind-down default.
        presenter.onSaveClicked()

        assertEquals(2315, screen.finished)
    }

    /**
     * Records each view call as a short string, so one list assertion checks both which calls
     * happened and their order.
     */
    private class Settings : BedtimeNotificationView {
        val calls = mutableListOf<String>()
        override fun showWindDownTime(time: Int) { calls += "windDown $time" }
        override fun showBedtime(time: Int) { calls += "bedtime $time" }
        override fun setWindDownChecked(isChecked: Boolean) { calls += "windDown on $isChecked" }
        override fun toggleWindDownSwitch() { calls += "toggle windDown" }
        override fun setBedtimeChecked(isChecked: Boolean) { calls += "bedtime on $isChecked" }
        override fun toggleBedtimeSwitch() { calls += "toggle bedtime" }
        override fun openWindDownReminder() { calls += "open windDown" }
        override fun openBedtimeReminder() { calls += "open bedtime" }
        override fun showEditMode() { calls += "edit" }
        override fun hideEditMode() { calls += "done" }
    }

    @Test
    fun bedtimeNotificationsShowTheStoredRemindersAndRowsToggleOrOpenInEditMode() {
        prefs.setBedtimeReminderTime(2200)
        prefs.setBedtimeReminderEnabled(true)
        val screen = Settings()
        // Built with a real DataRepository and the shared RxSchedulers instance. The reminder
        // presenters get only the view, the preferences and the tracker.
        val presenter = BedtimeNotificationPresenterImpl(screen, AnalyticsTracker, prefs, DataRepository(), RxSchedulers.getInstance())

        presenter.loadSettings()
        // The flag passed to each row tap decides the outcome. With false the wind-down switch is
        // toggled, and with true the bedtime reminder screen is opened.
        presenter.onWindDownClicked(false)
        presenter.onBedtimeClicked(true)
        presenter.setWindDownEnabled(true)

        // loadSettings shows the wind-down default 2315 and the stored 2200, then the switch
        // states. Wind-down is off because it was never enabled, and bedtime is on because it was.
        assertEquals(listOf("windDown 2315", "bedtime 2200", "windDown on false", "bedtime on true",
            "toggle windDown", "open bedtime", "windDown on true"), screen.calls)
        // setWindDownEnabled(true) both checks the switch on the view and persists the flag.
        assertEquals(true, prefs.isWindDownReminderEnabled)
    }

    @Test
    fun timesShowOnATwelveHourClock() {
        val plan = PlanManager()
        // 22:30 becomes 10:30 PM, and hour 0 becomes 12, so the first hour after midnight reads
        // 12:05 AM rather than 0:05.
        assertEquals("10:30 PM", plan.formatTime(22, 30, "%d:%02d %s"))
        assertEquals("12:05 AM", plan.formatTime(0, 5, "%d:%02d %s"))
    }
}
