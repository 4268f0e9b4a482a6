/*
 * Tests MindfulMessagesViewModel on real repositories whose edges are replaced. A RecordingApi
 * serves two nudges and records every sent message. Logger, UserSettingDao, UserApi and
 * NudgeEntryDao are JDK dynamic proxies that answer each call by method name. The Rx IO and main
 * schedulers are swapped for trampoline in the setup and reset afterwards, so Rx chains run on the
 * subscribing thread. The nudge fetch is not on that path, so the test polls the main looper until
 * it lands, then picks a nudge and checks the selection, the sent message and the Back command.
 */
package com.dravivan.android.profilehost.mindfulmessages

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.navigation.NavigationCommand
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
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingApi
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingLocalDataSource
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRemoteDataSource
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingRepository
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntry
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryMapper
import com.dravivan.android.profilehost.buddies.models.NotificationMessage
import com.dravivan.android.profilehost.buddies.models.NotificationMessageBody
import com.dravivan.android.profilehost.buddies.models.Nudge
import com.dravivan.android.profilehost.buddies.models.NudgeMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MindfulMessagesViewModelTest {
    /**
     * Every method of the proxy returns answer(method name), and arguments are ignored. A null
     * answer for a method that returns a primitive would throw NullPointerException when the proxy
     * unboxes it.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Serves a fixed nudge list, keeps every sent body, and completes every other call without
     * doing anything.
     */
    private class RecordingApi(val nudges: List<Nudge>) : MessagingApi {
        val sent = mutableListOf<NotificationMessageBody>()
        override suspend fun getNudges() = nudges
        /**
         * The body is recorded only when the Completable is subscribed, not when sendMessage is
         * called.
         */
        override fun sendMessage(body: NotificationMessageBody): Completable = Completable.fromAction { sent += body }
        override fun getAllNotifications(userId: String): Single<List<NotificationMessage>> = Single.just(emptyList())
        override fun dismissMessage(userId: String, messageId: String): Completable = Completable.complete()
        override fun dismissAllMessages(userId: String): Completable = Completable.complete()
    }

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every logging call returns null and does nothing.
     */
    private val logger = proxy<Logger> { null }
    /**
     * The ids "1" and "2" are strings here.
     */
    private val nudges = listOf(Nudge("1", "#fff", "#000", "Thinking of you", JsonObject()), Nudge("2", "#fff", "#000", "Well done", JsonObject()))
    private val api = RecordingApi(nudges)

    @Before
    fun useTrampolineSchedulers() {
        // With trampoline, Rx work scheduled on IO or main runs synchronously on the thread that
        // subscribes.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        // Resetting keeps the trampoline handlers from carrying over into other tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun viewModel(): MindfulMessagesViewModel {
        val prefs = SharedPrefsDataSource(context.getSharedPreferences("mindful-messages-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger))
        // Only the preferences are real storage; the settings DAO and user API proxies answer null
        // to every call.
        val userRepository = UserRepository(
            prefs,
            UserLocalDataSource(proxy<UserSettingDao> { null }),
            UserRemoteDataSource(proxy<UserApi> { null }, ErrorManager(Gson(), logger)),
            EntityToRequestMapper(),
            ResponseToEntityMapper(),
            UserLocalRepository(prefs),
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        )
        // findAll answers an empty list, so no nudges are cached, and every other call answers
        // Unit.
        val dao = proxy<NudgeEntryDao> { name -> if (name == "findAll") emptyList<NudgeEntry>() else Unit }
        val repository = MessagingRepository(
            MessagingRemoteDataSource(api, ErrorManager(Gson(), logger)),
            MessagingLocalDataSource(dao, NudgeMapper(Gson())),
            userRepository,
            NudgeEntryMapper(Gson())
        )
        // targetId and targetName are the keys the state reads the buddy's id and name from.
        val state = MindfulMessagesState(SavedStateHandle(mapOf("targetId" to "buddy-7", "targetName" to "Sam Lee")))
        return MindfulMessagesViewModel(state, MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)), userRepository, repository, logger)
    }

    @Test
    fun theNudgesLoadAndThePickedOneIsSentToTheBuddyBeforeClosing() {
        val viewModel = viewModel()
        // The cached (empty) list comes first, then the fetched one, from the IO dispatcher.
        repeat(200) { if (viewModel.state.nudges.value.isNullOrEmpty()) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        assertEquals(nudges, viewModel.state.nudges.value)
        // The shown name keeps only the first word of "Sam Lee".
        assertEquals("Sam", viewModel.state.userName.value)

        viewModel.onSelectedMindfulMessage(nudges[1])
        ShadowLooper.idleMainLooper()
        // Only the picked nudge, at index 1, is flagged as selected.
        assertEquals(listOf(false, true), viewModel.state.nudges.value!!.map { it.selected })
        // The string id "2" is sent as the number 2, addressed to the targetId "buddy-7".
        assertEquals(listOf(2 to "buddy-7"), api.sent.map { it.nudgeId to it.recipientUserId })
        // Back is emitted once the send has finished.
        assertEquals(NavigationCommand.Back, viewModel.navigationCommands.value)
    }
}
