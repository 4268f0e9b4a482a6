/*
 * Builds the four rows once in init, publishes them to state.items, then reads the destination
 * through andReset and, if it names one of the rows, navigates there as if the row had been
 * tapped. Taps from the list reach onNotificationItemClicked too, which turns the row's actionId
 * into a NavigationAction, so a deep link and a tap take the same path. Nothing here changes the
 * rows after init.
 */
package com.dravivan.android.settingshost.settings.notifications

import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.deeplinks.DeeplinkConstants
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsManager
import unnamed.NavigationAction

/**
 * The notifications settings list: one row per notification setting, each opening its screen.
 * Opened for one setting (a notifications deep link), it goes straight to that setting's screen.
 */
class NotificationsViewModel(
    val state: NotificationsState,
    mindfulTracker: MindfulTracker,
    private val guidedProgramManager: GuidedProgramManager,
    private val goalSettingsManager: GoalSettingsManager,
) : BaseViewModel(mindfulTracker), ToolbarHandler, NotificationItemHandler {

    override val screen: Screen
        get() = Screen.Notifications

    init {
        // The rows are published before any deep-link navigation, so the list is already in place
        // behind the opened screen.
        val items = notificationItems()
        state.items.value = items
        // The match uses endsWith, so a destination whose path ends with NOTIFICATIONS_WAKE_UP
        // opens the wake-up reminders screen. The first matching row wins. No destination, or no
        // match, leaves the list showing.
        state.destination.andReset?.let { destination ->
            items.firstOrNull { destination.endsWith(it.deepLinkPath) }?.let { onNotificationItemClicked(it) }
        }
    }

    override fun onNotificationItemClicked(item: NotificationItem) {
        navigate(NavigationAction(item.actionId))
    }

    /**
     * This order is both the order the rows appear in and the order in which firstOrNull tries
     * them against a deep link.
     */
    private fun notificationItems(): List<NotificationItem> = listOf(
        NotificationItem(
            R.string.meditation_reminders,
            R.id.action_notifications_to_meditationReminders,
            DeeplinkConstants.Path.NOTIFICATIONS_MEDITATION
        ),
        NotificationItem(
            R.string.wake_up_reminders,
            R.id.action_notifications_to_wakeUpReminders,
            DeeplinkConstants.Path.NOTIFICATIONS_WAKE_UP
        ),
        NotificationItem(
            R.string.mindful_moments,
            R.id.action_notifications_to_mindfulMoments,
            DeeplinkConstants.Path.NOTIFICATIONS_MINDFUL_MOMENTS
        ),
        NotificationItem(
            R.string.recommendations,
            R.id.action_notifications_to_recommendations,
            DeeplinkConstants.Path.NOTIFICATIONS_RECOMMENDATIONS
        ),
    )
}
