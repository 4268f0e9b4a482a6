/*
 * Gives the buddies tests a server whose answers are plain Kotlin lists that its API methods read
 * and change, with real repositories and a real BuddiesViewModel wired over it. Relationship calls
 * and the notification list go through answer, so setting failing makes each later such call fail;
 * the other messaging calls ignore it. viewModel builds a new object graph on each call but reuses
 * this server's lists, so two view models made from one server see each other's changes.
 * Collaborators the tests do not exercise are dynamic proxies that answer each call only by its
 * method name.
 */
package com.dravivan.android.profilehost.buddies

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.profile.buddies.data.BuddiesRepository
import com.dravivan.android.core.common.profile.buddies.data.Link
import com.dravivan.android.core.common.profile.buddies.data.database.BuddiesLocalDataSource
import com.dravivan.android.core.common.profile.buddies.data.database.BuddyDao
import com.dravivan.android.core.common.profile.buddies.data.network.BuddiesApi
import com.dravivan.android.core.common.profile.buddies.data.network.BuddiesRemoteDataSource
import com.dravivan.android.core.common.profile.buddies.data.network.PendingRelationshipBuddy
import com.dravivan.android.core.common.profile.buddies.models.Buddy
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
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryDao
import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntryMapper
import com.dravivan.android.profilehost.buddies.models.NotificationMessage
import com.dravivan.android.profilehost.buddies.models.NotificationMessageBody
import com.dravivan.android.profilehost.buddies.models.Nudge
import com.dravivan.android.profilehost.buddies.models.NudgeMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.mockito.Mockito.mock

/** A buddies server held in memory (relationships by id, messages), the repositories over it and the screen's view model. */
class BuddiesServer(var pending: List<Buddy> = emptyList(), var accepted: List<Buddy> = emptyList(), var messages: List<NotificationMessage> = emptyList()) {
    /**
     * This is checked when an API method is called, not when its result is subscribed. Setting it
     * after a view model exists therefore makes only later calls fail.
     */
    var failing = false
    /**
     * Holds the ids passed to removeRelationship, in call order, so a test can tell whether a
     * removal reached the server.
     */
    val removed = mutableListOf<String>()

    /**
     * fromCallable runs the lambda on subscription, so list reads and changes happen then. A
     * failing server returns an error and never runs the lambda.
     */
    private fun <T> answer(value: () -> T): Single<T> = if (failing) Single.error(IllegalStateException("server down")) else Single.fromCallable(value)

    val buddiesApi = object : BuddiesApi {
        override fun getAcceptedBuddies(userId: String, page: Int) = answer { accepted }
        override fun getPendingBuddies(userId: String) = answer { pending }
        // Moves the relationship from pending to accepted with status BUDDY_ACCEPTED and returns
        // the moved buddy. An id that is not in pending makes first throw, and the Single reports
        // that as an error.
        override fun confirmRelationship(relationshipId: String) = answer {
            val buddy = pending.first { it.id == relationshipId }.copy(status = "BUDDY_ACCEPTED")
            pending = pending.filter { it.id != relationshipId }
            accepted = accepted + buddy
            buddy
        }
        // Returns the first pending buddy. With none pending, first throws and the Single errors.
        override fun createPendingRelationship(pendingRelationshipBody: PendingRelationshipBuddy) = answer { pending.first() }
        // Drops the id from both lists and records it. ignoreElement keeps only completion or
        // error.
        override fun removeRelationship(relationshipId: String) = answer {
            removed += relationshipId
            accepted = accepted.filter { it.id != relationshipId }
            pending = pending.filter { it.id != relationshipId }
        }.ignoreElement()
        // The link comes back as a JSON object with a single "link" property.
        override fun getLink(userId: String) = answer { JsonObject().apply { addProperty("link", "https://link.example/b1") } }
        override fun removeLink(userId: String) = answer { Link("") }
    }

    val messagingApi = object : MessagingApi {
        override suspend fun getNudges() = emptyList<Nudge>()
        override fun sendMessage(body: NotificationMessageBody) = Completable.complete()
        override fun getAllNotifications(userId: String) = answer { messages }
        // Dismissing ignores failing and always completes, filtering out the message with the
        // given id.
        override fun dismissMessage(userId: String, messageId: String) =
            Completable.fromAction { messages = messages.filter { it.messageId != messageId } }
        override fun dismissAllMessages(userId: String) = Completable.fromAction { messages = emptyList() }
    }

    /**
     * The args go into the saved state after showBuddyAnimation=false, so a pair with that same
     * key replaces it; for example, ("userIdHash" to "h1") adds that key alongside it.
     */
    fun viewModel(vararg args: Pair<String, Any?>): BuddiesViewModel {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Every Logger call does nothing and returns null.
        val logger = proxy<Logger> { null }
        // Preferences live in a named file of the test application, so they are shared by every
        // view model built in one test.
        val prefs = SharedPrefsDataSource(app.getSharedPreferences("buddies-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger))
        val users = UserRepository(
            prefs, UserLocalDataSource(proxy<UserSettingDao> { null }),
            UserRemoteDataSource(proxy<UserApi> { null }, ErrorManager(Gson(), logger)), EntityToRequestMapper(), ResponseToEntityMapper(),
            UserLocalRepository(prefs), app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        )
        // getAcceptedBuddies answers with an empty Maybe, so the local source yields no stored
        // accepted buddies; any other DAO call returns Unit.
        val buddyDao = proxy<BuddyDao> { name -> if (name == "getAcceptedBuddies") Maybe.empty<List<Buddy>>() else Unit }
        val buddies = BuddiesRepository(
            BuddiesRemoteDataSource(buddiesApi, ErrorManager(Gson(), logger)), BuddiesLocalDataSource(buddyDao, app), users, prefs, app
        )
        val messaging = MessagingRepository(
            MessagingRemoteDataSource(messagingApi, ErrorManager(Gson(), logger)),
            MessagingLocalDataSource(proxy<NudgeEntryDao> { null }, NudgeMapper(Gson())), users, NudgeEntryMapper(Gson())
        )
        val state = BuddiesState(SavedStateHandle(mapOf("showBuddyAnimation" to false, *args)))
        return BuddiesViewModel(
            state, MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)), buddies, messaging, users,
            DynamicFontManager(app.resources), logger
        )
    }

    companion object {
        /**
         * Both status fields take the given status, and the user ids are fixed, so equal arguments
         * give equal buddies.
         */
        fun buddy(id: String, name: String, status: String) = Buddy(id, "me", "u-$id", name, status, status)
        fun message(id: String) = NotificationMessage(id, "me", "en", "Sam", "u-s", Nudge("1", "#fff", "#000", "Hi", JsonObject()))

        /**
         * Builds an interface proxy that passes only the called method's name to answer and
         * returns its result, ignoring all arguments.
         */
        private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T
    }
}
