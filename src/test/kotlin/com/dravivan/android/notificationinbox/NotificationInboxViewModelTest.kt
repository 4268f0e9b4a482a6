/*
 * Checks that NotificationInboxViewModel loads saved messages newest first, maps them into its UI
 * state and leaves them read. It uses a real repository over an in-memory dao. Collaborators the
 * test does not exercise are either built by Objenesis without their constructors or are proxies
 * that do nothing, so only the inbox path runs. After the view model is built, the main looper is
 * idled so its loading work finishes before the state is read.
 */
package com.dravivan.android.notificationinbox

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.deeplinks.DeepLinkManager
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.notificationinbox.data.NotificationInboxLocalDataSource
import com.dravivan.android.notificationinbox.data.NotificationInboxMapper
import com.dravivan.android.notificationinbox.data.NotificationInboxRepository
import com.dravivan.android.notificationinbox.data.room.NotificationInboxDao
import com.dravivan.android.notificationinbox.data.room.NotificationInboxDb
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NotificationInboxViewModelTest {

    /** The inbox table in memory. */
    private class InMemoryDao : NotificationInboxDao {
        /**
         * A StateFlow, so messages() emits again whenever a write replaces the list.
         */
        val rows = MutableStateFlow(listOf<NotificationInboxDb>())
        override suspend fun insert(message: NotificationInboxDb) {
            // Ids follow the insertion count and ignore the given id, so the first message gets 1
            // and the second gets 2.
            rows.value = rows.value + message.copy(id = rows.value.size + 1L)
        }
        override suspend fun countUnread(): Int = rows.value.count { !it.isRead }
        /**
         * Sorted by timestamp descending on every emission, so the message with timestamp 2 comes
         * before the one with timestamp 1.
         */
        override fun messages() = rows.map { messages -> messages.sortedByDescending { it.timestamp } }
        override suspend fun markAllRead() {
            rows.value = rows.value.map { it.copy(isRead = true) }
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val objenesis = ObjenesisStd()
    /**
     * Every call through this proxy returns null, so tracking events go nowhere.
     */
    private val firer = Proxy.newProxyInstance(MindfulFirer::class.java.classLoader, arrayOf(MindfulFirer::class.java)) { _, _, _ -> null } as MindfulFirer
    private val dao = InMemoryDao()
    private val repository = NotificationInboxRepository(NotificationInboxLocalDataSource(dao), StringProvider(app), NotificationInboxMapper())
    /**
     * Ignores the scope and both callbacks, and returns a helper made without running its
     * constructor.
     */
    private val factory = object : DirectToPlayHelper.Factory {
        override fun create(coroutineScope: kotlinx.coroutines.CoroutineScope, onContentReady: (androidx.navigation.NavDirections) -> Unit, onContentInfoReady: (android.os.Bundle) -> Unit) =
            objenesis.newInstance(DirectToPlayHelper::class.java)
    }

    private fun viewModel() = NotificationInboxViewModel(
        repository, NotificationInboxState(), objenesis.newInstance(DeepLinkManager::class.java),
        MindfulTracker(firer, object : LogCatcher {}), factory
    )

    @Test
    fun theInboxShowsSavedMessagesNewestFirstAndReadsThem() {
        runBlocking {
            dao.insert(NotificationInboxDb(title = "old", subtitle = "", description = "", imageMediaId = null, deepLink = null, timestamp = 1))
            dao.insert(NotificationInboxDb(title = "new", subtitle = "", description = "", imageMediaId = null, deepLink = "app://content/7", timestamp = 2))
        }
        val viewModel = viewModel()
        // Runs the view model's pending main-thread work so loading finishes before the state is
        // read.
        ShadowLooper.idleMainLooper()

        val state = viewModel.state.state.value
        assertFalse(state.isLoading)
        assertEquals(listOf("new", "old"), state.messages.map { it.title })
        // A null deep link becomes an empty deepLinkUrl.
        assertEquals(listOf("app://content/7", ""), state.messages.map { it.deepLinkUrl })
        // Loading the inbox is expected to leave no unread rows in the dao.
        assertFalse(runBlocking { repository.hasUnreadNotifications() })
    }

    @Test
    fun aMessageWithoutALinkRoutesNowhere() {
        val utils = viewModel().deepBranchUtils
        // An empty link yields no entry and no parameter.
        assertNull(utils.deepLinkToEntry(""))
        assertNull(utils.deepLinkParameter("", "contentId"))
    }
}
