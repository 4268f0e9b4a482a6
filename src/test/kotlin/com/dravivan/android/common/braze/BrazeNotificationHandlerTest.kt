/*
 * Runs BrazeNotificationHandler against a real inbox repository backed by an in-memory table and a
 * test WorkManager. A received push whose experiment name matches the inbox experiment must be
 * stored as an unread message, and any other push is dropped. The handler enqueues work, the
 * worker factory builds an InboxMessageBrazeWorker over the same repository, and that worker
 * writes into the InboxTable the assertions read. Because the work is polled until finished, the
 * order is receive, wait, then assert.
 */
package com.dravivan.android.common.braze

import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.braze.enums.BrazePushEventType
import com.braze.models.push.BrazeNotificationPayload
import com.braze.ui.BrazeDeeplinkHandler
import com.dravivan.android.core.common.experimenter.Experiment
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.notificationinbox.data.NotificationInboxLocalDataSource
import com.dravivan.android.notificationinbox.data.NotificationInboxMapper
import com.dravivan.android.notificationinbox.data.NotificationInboxRepository
import com.dravivan.android.notificationinbox.data.room.NotificationInboxDao
import com.dravivan.android.notificationinbox.data.room.NotificationInboxDb
import com.dravivan.android.notificationinbox.workers.InboxMessageBrazeWorker
import com.google.gson.Gson
import dagger.Lazy
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CareTabBadgeHelper

@RunWith(RobolectricTestRunner::class)
class BrazeNotificationHandlerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Keeps inserted rows in a list in insertion order; countUnread counts rows not marked read,
     * messages emits one snapshot copy, and markAllRead does nothing.
     */
    private class InboxTable : NotificationInboxDao {
        val rows = mutableListOf<NotificationInboxDb>()
        override suspend fun insert(message: NotificationInboxDb) {
            rows += message
        }
        override suspend fun countUnread() = rows.count { !it.isRead }
        override fun messages() = kotlinx.coroutines.flow.flowOf(rows.toList())
        override suspend fun markAllRead() = Unit
    }

    private val table = InboxTable()
    private val repository =
        NotificationInboxRepository(NotificationInboxLocalDataSource(table), StringProvider(context as android.app.Application), NotificationInboxMapper())
    private val workManager: WorkManager = run {
        // Every worker, whatever class name is asked for, is built as an InboxMessageBrazeWorker
        // over this test's repository.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                InboxMessageBrazeWorker.Factory(repository).create(appContext, workerParameters)
        }
        // The test helper installs this configuration, so WorkManager.getInstance returns the
        // configured test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setWorkerFactory(factory).setExecutor(SynchronousExecutor()).build()
        )
        WorkManager.getInstance(context)
    }
    private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
    private val handler = BrazeNotificationHandler(
        BrazeDeeplinkHandler(), Lazy { workManager }, BrazeLaunchMainActivity(),
        Lazy { CareTabBadgeHelper(SharedPrefsDataSource(context.getSharedPreferences("braze-test", 0), ObjectMapper(Gson(), logger))) }
    )

    /**
     * Builds a received-push payload whose second bundle carries the inbox fields; only the
     * experiment name varies between tests.
     */
    private fun receive(experimentName: String) = handler.handleNotification(
        context, BrazePushEventType.NOTIFICATION_RECEIVED,
        BrazeNotificationPayload(Bundle(), Bundle().apply {
            putString("messageTitle", "New course")
            putString("messageSubtitle", "Sleep")
            putString("messageDescription", "Seven nights of rest")
            putString("messageDeeplink", "app://content/42")
            putString("messageExperimentName", experimentName)
        })
    )

    /**
     * Queries every state, so finished and cancelled work are counted too.
     */
    private fun allWork(): List<WorkInfo> =
        workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.values().toList())).get()

    @Test
    fun aPushForTheInboxExperimentIsSavedAsAnUnreadMessage() {
        receive(Experiment.NotificationBadgingAndInbox.key)
        // Polls every 20 ms for up to 10 seconds until all queued work is finished; with no work
        // at all the loop ends at once.
        val deadline = System.currentTimeMillis() + 10_000
        while (allWork().any { !it.state.isFinished } && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertEquals(listOf("New course"), table.rows.map { it.title })
        assertEquals("app://content/42", table.rows.single().deepLink)
        // The stored row is unread, so the repository reports unread notifications.
        assertTrue(runBlocking { repository.hasUnreadNotifications() })
    }

    @Test
    fun aPushForAnyOtherExperimentQueuesNothing() {
        receive("another_experiment")

        // No work in any state means the handler enqueued nothing for a non-matching experiment.
        assertTrue(allWork().isEmpty())
        assertFalse(runBlocking { repository.hasUnreadNotifications() })
    }
}
