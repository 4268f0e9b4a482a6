/*
 * Deletes downloaded media through DeleteContentInteractor, reading its input from the data that
 * ContentWorkManager's two deleteContent calls put in. One call carries a media item id array and
 * the other carries an entity id. The Factory builds one worker per run with the shared interactor
 * and logger.
 */
package com.dravivan.android.common.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dravivan.android.common.workers.deleting.DeleteContentInteractor
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import com.dravivan.android.core.interfaces.Logger

/**
 * Deletes downloaded media: the listed media items, or else all of a content's activity group.
 */
class DeleteMediaWorker(
    private val deleteContentInteractor: DeleteContentInteractor,
    private val logger: Logger,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing content id becomes the empty string. It is only passed on and used in the log
        // message.
        val contentId = inputData.getString(CONTENT_ID).orEmpty()
        val mediaItemIds = inputData.getStringArray(MEDIA_ITEM_IDS)
        val entityId = inputData.getString(ENTITY_ID)
        return try {
            // Media item ids win when both keys are present, so the entity branch then does not
            // run. With neither key the work fails at once and nothing is logged.
            when {
                mediaItemIds != null -> deleteContentInteractor.deleteMediaItems(mediaItemIds.toList(), contentId)
                entityId != null -> deleteContentInteractor.deleteContent(entityId, contentId, inputData.getString(AUTHOR_ID))
                else -> return Result.failure()
            }
            Result.success()
        } catch (error: Exception) {
            logger.error(error, "Deleting the media of content $contentId failed")
            Result.failure()
        }
    }

    class Factory(
        private val deleteContentInteractor: DeleteContentInteractor,
        private val logger: Logger
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            DeleteMediaWorker(deleteContentInteractor, logger, appContext, params)
    }

    companion object {
        /**
         * These keys must match the ones ContentWorkManager writes into the input data.
         */
        const val ENTITY_ID = "ENTITY_ID"
        const val CONTENT_ID = "CONTENT_ID"
        const val AUTHOR_ID = "AUTHOR_ID"
        const val MEDIA_ITEM_IDS = "MEDIA_ITEM_IDS"
    }
}
