/*
 * Exercises the opt-in notifications step's view model under Robolectric, reading every outcome
 * back from OptInNotificationsState, which the view model writes to. The repositories and reminder
 * managers are made by Objenesis without running their constructors, so their fields stay unset.
 * The NotificationsPermissionManager is built for real on the Robolectric application, so the
 * notification setting that a test changes on the shadow NotificationManager is the one it sees.
 * The tests cover the save-enabled rule, the not-now event and the permission request on save.
 */
package com.dravivan.android.onboarding.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.onboarding.notifications.OptInNotificationsState.OptInNotificationsEvent
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.MindfulMomentsRepository
import com.dravivan.android.settingshost.settings.notifications.recommendations.data.RecommendationsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GoalSettingsReminderManager

@RunWith(RobolectricTestRunner::class)
class OptInNotificationsViewModelTest {
    /**
     * Objenesis allocates an instance without calling any constructor, so none of a class's own
     * dependencies have to be built.
     */
    private val objenesis = ObjenesisStd()
    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The test keeps this state to read isSaveEnabled, isLoading and the event that the view model
     * sets.
     */
    private val state = OptInNotificationsState()
    private val viewModel = OptInNotificationsViewModel(
        state,
        objenesis.newInstance(RecommendationsRepository::class.java),
        objenesis.newInstance(MindfulMomentsRepository::class.java),
        NotificationsPermissionManager(
            application,
            objenesis.newInstance(SharedPrefsDataSource::class.java),
            objenesis.newInstance(GoalSettingsReminderManager::class.java),
            objenesis.newInstance(BedtimeReminderManager::class.java),
        ),
        MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
    )

    @Test
    fun savingIsAllowedWhileAtLeastOneSwitchIsOn() {
        assertEquals(false, state.uiState.value.isSaveEnabled)
        viewModel.onMindfulMomentsChecked(true)
        assertEquals(true, state.uiState.value.isSaveEnabled)
        viewModel.onStayMotivatedChecked(true)
        viewModel.onMindfulMomentsChecked(false)
        assertEquals(true, state.uiState.value.isSaveEnabled)
        viewModel.onStayMotivatedChecked(false)
        assertEquals(false, state.uiState.value.isSaveEnabled)
    }

    @Test
    fun notNowClosesTheStep() {
        viewModel.onNotNowClicked()
        // assertSame works because Finish is a single object, compared by identity.
        assertSame(OptInNotificationsEvent.Finish, state.event.value)
    }

    @Test
    fun withoutTheNotificationPermissionSavingAsksForItFirst() {
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifications switched off on the shadow manager are expected to turn the save into a
        // permission request, with the loading flag staying false.
        shadowOf(notificationManager).setNotificationsEnabled(false)
        viewModel.onStayMotivatedChecked(true)
        viewModel.onSaveClicked()
        assertSame(OptInNotificationsEvent.RequestPermission, state.event.value)
        assertEquals(false, state.uiState.value.isLoading)
    }
}
