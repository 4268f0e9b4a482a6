/*
 * Runs GroupMeditationBasecampViewModel against a hand-written basecamp API, a mocked WorkManager,
 * and real notification, preference and user helpers on the Robolectric application. Creating the
 * view model loads the single meditation that FakeApi serves. The main looper is then idled so
 * that the load has landed before a test reads events. A reminder click either signs the user up,
 * enqueues unique work named after the event and reports true, or, with notifications off, reports
 * false and touches neither the API nor WorkManager.
 */
package com.dravivan.android.groupmeditation

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.groupmeditation.data.network.GMBasecampApi
import com.dravivan.android.groupmeditation.data.network.GmBasecampDataSource
import com.dravivan.android.groupmeditation.data.network.GmSignUpForMeditationBody
import com.dravivan.android.groupmeditation.data.network.ScheduledBasecampMeditationNetwork
import com.dravivan.android.groupmeditation.data.repository.GmBasecampRepository
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.eq
import org.mockito.Mockito.mock
import org.mockito.Mockito.never
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GroupMeditationBasecampViewModelTest {
    /**
     * Builds a dynamic proxy for interface T whose methods return the first enum constant when the
     * return type is an enum, and null otherwise. It fills dependencies whose answers these tests
     * don't depend on. A method with a primitive return type can't take that null and throws when
     * called.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            method.returnType.enumConstants?.first()
        } as T

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Preferences stored under a fixed name on the test application; userRepository and its
     * UserLocalRepository share this one instance.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("basecamp-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
    )
    /**
     * Only the stored user id matters here: setUserId makes "user-1" the id that the sign-up body
     * carries, as the first test asserts.
     */
    private val userRepository = UserRepository(
        prefs,
        UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), unused<Logger>())),
        EntityToRequestMapper(),
        ResponseToEntityMapper(),
        UserLocalRepository(prefs),
        app.getSystemService(TelephonyManager::class.java)
    ).apply { setUserId("user-1") }

    /** The basecamp server: one meditation tomorrow; sign-ups register the user. */
    private class FakeApi : GMBasecampApi {
        val signUps = mutableListOf<GmSignUpForMeditationBody>()
        var registered = false
        /**
         * The one event starts a day (86,400,000 ms) after the requested startTime and ends
         * 87,000,000 ms after it, so it lasts 600,000 ms and is always upcoming. Its registered
         * flag is read at fetch time, so any fetch after signUp returns the event as registered.
         */
        override suspend fun fetchScheduledMeditations(startTime: Long, endTime: Long, userId: String) = listOf(
            ScheduledBasecampMeditationNetwork(
                "event-1", startTime + 86_400_000L, startTime + 87_000_000L, "12", "Calm", "A calm session",
                "3", "Guide", "img", startTime, 40, registered
            )
        )
        /**
         * Records each body in call order and marks the user registered for every later fetch.
         */
        override suspend fun signUp(body: GmSignUpForMeditationBody) {
            signUps += body
            registered = true
        }
    }

    private val api = FakeApi()
    /**
     * A mock, so enqueued work never runs; the tests only verify the enqueue call and its
     * arguments.
     */
    private val workManager = mock(WorkManager::class.java)
    private val notifications = HsNotificationManager(StringProvider(app), NotificationManagerCompat.from(app), app)
    /**
     * Both object expressions compile only because every LogCatcher member has a body to fall back
     * on and MindfulTracker can be subclassed; the firer is a proxy from unused().
     */
    private val tracker = object : MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}) {}

    /**
     * Idling the main looper after construction lets the work the view model posted there,
     * including the initial load, finish before the test continues.
     */
    private fun viewModel() = GroupMeditationBasecampViewModel(
        tracker, GroupMeditationBasecampState(), GmBasecampRepository(GmBasecampDataSource(api), workManager, notifications),
        userRepository, TimeUtils(unused<Logger>()), StringProvider(app), notifications, unused<Logger>()
    ).also { ShadowLooper.idleMainLooper() }

    @Test
    fun remindMeSignsUpSchedulesTheReminderAndShowsTheMeditationAsSignedUp() {
        // Both tests set up notifications before the view model exists.
        notifications.setupNotifications()
        val viewModel = viewModel()
        // single() fails unless exactly one meditation was loaded, which FakeApi guarantees.
        val meditation = viewModel.events.value!!.single()
        val results = mutableListOf<Boolean>()
        val states = mutableListOf<ReminderState>()
        viewModel.reminderState.observeForever { states += it }

        // The event click comes before the reminder click here; the second test calls
        // onRemindMeClicked without it.
        viewModel.onEventClicked(meditation)
        viewModel.onRemindMeClicked(meditation) { results += it }
        // Runs the work the reminder click posted to the main looper, so the sign-up, the enqueue
        // and the callback have all happened before the checks.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(GmSignUpForMeditationBody("user-1", "event-1")), api.signUps)
        // The unique work is keyed by the event id "event-1" and replaces any earlier work queued
        // under that name.
        verify(workManager).enqueueUniqueWork(eq("event-1"), eq(ExistingWorkPolicy.REPLACE), any(OneTimeWorkRequest::class.java))
        assertEquals(listOf(true), results)
        // Of the states the observer received, Show comes first and Success second.
        assertTrue(states[0] is ReminderState.Show && states[1] == ReminderState.Success)
        // A fresh read of events now shows the same meditation as registered.
        assertTrue(viewModel.events.value!!.single().isRegistered)
    }

    @Test
    fun withGroupMeditationNotificationsOffTheReminderFailsWithoutSigningUp() {
        notifications.setupNotifications()
        // Turns notifications off on the shadowed NotificationManager after setup; this is the
        // only difference from the first test's setup.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val viewModel = viewModel()
        val results = mutableListOf<Boolean>()

        // No looper idling follows, so the false result and the Failure state are already set when
        // this call returns.
        viewModel.onRemindMeClicked(viewModel.events.value!!.single()) { results += it }

        assertEquals(listOf(false), results)
        assertEquals(ReminderState.Failure, viewModel.reminderState.value)
        // Neither a sign-up body nor any enqueue call, with any arguments, may have happened.
        assertTrue(api.signUps.isEmpty())
        verify(workManager, never()).enqueueUniqueWork(any(String::class.java), any(ExistingWorkPolicy::class.java), any(OneTimeWorkRequest::class.java))
    }
}
