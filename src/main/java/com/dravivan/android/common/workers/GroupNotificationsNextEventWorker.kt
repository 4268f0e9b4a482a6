/*
 * Reads a live event id from the input and asks the repository for that group meditation session.
 * Then it builds a PendingIntent that opens the app's launch activity and posts the group
 * meditation notification with it. No id fails the work for good. Any error while fetching or
 * posting is logged and the work is retried, so the notification is posted only after a successful
 * lookup.
 */
package com.dravivan.android.common.workers

import android.app.PendingIntent
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dravivan.android.R
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository

/**
 * Runs shortly before a group meditation the user signed up for: when the live event still
 * stands, it posts the group meditation notification, which opens the app.
 */
class GroupNotificationsNextEventWorker(
    private val groupMeditationRepository: GroupMeditationRepository,
    private val notificationManager: HsNotificationManager,
    private val logger: Logger,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Without an id a retry could not succeed, so the work fails instead.
        val eventId = inputData.getString(LIVE_EVENT_KEY) ?: return Result.failure()
        return try {
            // If this lookup throws, no notification is posted and the catch below asks for a
            // retry.
            groupMeditationRepository.getGroupMeditationSession(eventId)
            val launch = applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
            // The request code and the notification id are both eventId.hashCode(). Each event
            // therefore gets its own intent and notification slot, and a rerun for the same event
            // updates them instead of adding new ones. FLAG_UPDATE_CURRENT replaces the extras of
            // a matching existing intent, and FLAG_IMMUTABLE is required on recent Android
            // versions.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext, eventId.hashCode(), launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            notificationManager.postNotification(
                eventId.hashCode(),
                notificationManager.mediaNotificationForGroupMeditation(R.string.group_meditation_starts_in, pendingIntent)
            )
            Result.success()
        } catch (error: Exception) {
            logger.error(error, "Group meditation reminder for $eventId failed")
            // Retry hands the work back to WorkManager, which runs it again after its backoff
            // delay.
            Result.retry()
        }
    }

    class Factory(
        private val groupMeditationRepository: GroupMeditationRepository,
        private val notificationManager: HsNotificationManager,
        private val logger: Logger
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            GroupNotificationsNextEventWorker(groupMeditationRepository, notificationManager, logger, appContext, params)
    }

    companion object {
        /**
         * Input data key under which the live event id is read.
         */
        const val LIVE_EVENT_KEY = "LIVE_EVENT_KEY"
    }
}
