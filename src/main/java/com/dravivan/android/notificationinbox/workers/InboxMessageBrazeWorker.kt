/*
 * A WorkManager coroutine worker that reads the message fields from its input data. It checks the
 * three texts and then saves the message through the repository, which stamps it with the current
 * time. Its Factory builds the worker with the repository it was given.
 */
package com.dravivan.android.notificationinbox.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import com.dravivan.android.notificationinbox.data.NotificationInboxRepository

/**
 * Saves the inbox message that a Braze push carried (the keys BrazeNotificationHandler puts in the
 * input data). A message without its title, subtitle or description is not saved.
 */
class InboxMessageBrazeWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val notificationInboxRepository: NotificationInboxRepository,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // These keys must match the ones the producer of the work puts in the input data.
        val title = inputData.getString("messageTitle")
        val subtitle = inputData.getString("messageSubtitle")
        val description = inputData.getString("messageDescription")
        // Failing here ends the work without saving. For example, a push whose subtitle is ""
        // leaves the inbox unchanged.
        if (title.isNullOrEmpty() || subtitle.isNullOrEmpty() || description.isNullOrEmpty()) {
            return Result.failure()
        }
        // The image media id and the deep link may be null; they are stored as NULL columns.
        notificationInboxRepository.saveMessage(
            title,
            subtitle,
            description,
            inputData.getString("messageImageMediaId"),
            inputData.getString("messageDeeplink"),
        )
        return Result.success()
    }

    class Factory(
        private val notificationInboxRepository: NotificationInboxRepository,
    ) : ChildWorkerFactory {

        /**
         * Each worker gets the same repository instance that the factory holds.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            InboxMessageBrazeWorker(appContext, params, notificationInboxRepository)
    }
}
