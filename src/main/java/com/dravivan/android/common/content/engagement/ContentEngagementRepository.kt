/*
 * Records playback start and completion events and sends them to the server through an outbox
 * table. ContentEngagementRepository picks the interface descriptors configured for a content
 * item, builds a JSON body for each from locally held payloads, inserts each non-empty body
 * through the DAO, then tries to post every stored row. A row is deleted after a successful post
 * or after a network failure with a status below 500, and kept otherwise. When any row stays
 * unsent, a unique WorkManager job is enqueued so the stored rows can be retried later.
 */
package com.dravivan.android.common.content.engagement

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.database.dao.ContentEngagementDao
import com.dravivan.android.common.content.database.entity.ContentEngagementDb
import com.dravivan.android.common.content.domain.ContentEngagement
import com.dravivan.android.common.content.mapper.ContentEngagementMapper
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetContentEngagementEventPayload
import com.dravivan.android.core.common.content.ContentSyncState
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.exceptions.NetworkErrorException
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson

@Suppress("MaxLineLength")
class ContentEngagementRepository(
    private val contentInteractor: ContentInteractor,
    private val contentEngagementDao: ContentEngagementDao,
    private val gson: Gson,
    private val workManager: WorkManager,
    private val errorManager: ErrorManager,
    private val logger: Logger,
    private val contentEngagementMapper: ContentEngagementMapper
) {

    /**
     * These are the only two values written to PayloadWrapper.action.
     */
    companion object {
        private const val ENGAGEMENT_ACTION_START = "START"
        private const val ENGAGEMENT_ACTION_COMPLETE = "COMPLETE"
    }

    /**
     * JSON shape of the body for RecordContentStart and RecordContentCompleted; wrap always puts
     * exactly one element in engagementData, and that element may be null.
     */
    data class PayloadWrapper(
        val action: String = ENGAGEMENT_ACTION_START,
        val engagementData: List<PlayableAssetContentEngagementEventPayload?>
    ) {
        companion object {
            fun wrap(
                interfaceType: ContentInterfaceType,
                payload: PlayableAssetContentEngagementEventPayload?
            ): PayloadWrapper {
                // Only RecordContentStart gives START; every other type, RecordContentCompleted
                // included, gives COMPLETE.
                val action = when (interfaceType) {
                    ContentInterfaceType.RecordContentStart -> ENGAGEMENT_ACTION_START
                    else -> ENGAGEMENT_ACTION_COMPLETE
                }

                return PayloadWrapper(
                    action = action,
                    engagementData = listOf(payload)
                )
            }
        }
    }

    // region Private Members

    private suspend fun beginContentEngagementSynchronization(): ContentSyncState {
        // Any exception from the sync, including the last retryable error it rethrows, ends as
        // NotSynced and schedules background work.
        return try {
            syncContentEngagement()
            ContentSyncState.Synced
        } catch (e: Exception) {
            // enqueue worker to sync content engagement data
            enqueueCeSyncWork()

            ContentSyncState.NotSynced
        }
    }

    private fun enqueueCeSyncWork() {
        // With REPLACE, unfinished work already queued under this name is cancelled and this
        // request takes its place.
        workManager.enqueueUniqueWork(
            "content_engagement_sync",
            ExistingWorkPolicy.REPLACE,
            ContentEngagementWorker.workRequest
        )
    }

    private suspend fun postForInteractionEvents(
        playableAssetId: String,
        contentId: String,
        mode: String,
        interactionTypes: List<ContentInterfaceType>
    ): ContentSyncState {
        // If no configured descriptor matches the requested types, nothing is stored and no sync
        // is attempted.
        val descriptors = contentInteractor.getInterfaceDescriptors(contentId, ContentInterfaceTag.InteractionEvents)
            .filter { it.interfaceType in interactionTypes }
            .takeIf { list -> list.isNotEmpty() }
            ?: return ContentSyncState.NotSynced // post nothing if no interfaces configured

        descriptors.forEach { descriptor ->
            val body = when {
                // The two legacy types use the payload the interactor builds, unchanged.
                descriptor.interfaceType == ContentInterfaceType.RecordLegacyContentRecentlyPlayed -> {
                    contentInteractor.getLocalRecentlyPlayedPayload(contentId, playableAssetId, mode)
                }

                descriptor.interfaceType == ContentInterfaceType.RecordLegacyCompletion -> {
                    contentInteractor.getLocalLegacyCompletionPayload(contentId, playableAssetId, mode)
                }

                // The shared engagement payload is wrapped with an action chosen from the type,
                // then turned into a JsonObject so it can be stored like the legacy bodies.
                descriptor.interfaceType == ContentInterfaceType.RecordContentStart || descriptor.interfaceType == ContentInterfaceType.RecordContentCompleted -> {
                    gson.toJsonTree(
                        PayloadWrapper.wrap(
                            descriptor.interfaceType,
                            contentInteractor.getLocalContentEngagementPayload(contentId, playableAssetId, mode)
                        )
                    ).asJsonObject
                }
                else -> {
                    // The callers here pass only the four handled types. If this is reached, rows
                    // already inserted for earlier descriptors stay stored, and the exception
                    // skips the sync.
                    throw IllegalArgumentException("Unsupported content engagement interface type: $descriptor")
                }
            }

            // Skip descriptors whose payload is missing or empty, so nothing is stored for them
            if (body == null || body.size() == 0)
                return@forEach

            // Each row is written before any post, so it survives a failed post and can be sent by
            // a later sync.
            contentEngagementDao.insert(
                ContentEngagement(
                    contentId = contentId,
                    interfaceDescriptor = descriptor,
                    body = body
                ).toDatabaseObject()
            )
        }

        // The sync runs even when every body was skipped, so rows left from earlier calls are
        // still posted.
        return beginContentEngagementSynchronization()
    }

    /**
     * A failed delete is ignored so the loop goes on; the row stays stored and may be posted again
     * on a later sync.
     */
    private suspend fun safeDeleteContentEngagement(contentEngagementDb: ContentEngagementDb) {
        try {
            contentEngagementDao.delete(contentEngagementDb)
        } catch (e: Exception) {
        }
    }

    // endregion Private Members

    // region Public Methods

    suspend fun onPlayableAssetComplete(
        playableAssetId: String,
        contentId: String,
        mode: String
    ): ContentSyncState {
        // The caller gets the sync state here, while onPlayableAssetStart discards it.
        return postForInteractionEvents(
            playableAssetId = playableAssetId,
            contentId = contentId,
            mode = mode,
            interactionTypes = listOf(
                ContentInterfaceType.RecordContentCompleted,
                ContentInterfaceType.RecordLegacyCompletion
            )
        )
    }

    suspend fun onPlayableAssetStart(
        playableAssetId: String,
        contentId: String,
        mode: String
    ) {
        postForInteractionEvents(
            playableAssetId = playableAssetId,
            contentId = contentId,
            mode = mode,
            interactionTypes = listOf(
                ContentInterfaceType.RecordContentStart,
                ContentInterfaceType.RecordLegacyContentRecentlyPlayed
            )
        )
    }

    /**
     * Tries every stored row in turn, and one failure does not stop the rest; only failures that
     * may succeed on retry are surfaced, after the loop.
     */
    suspend fun syncContentEngagement() {
        // the last error that should be rethrown after all entries were processed
        var error: Throwable? = null
        contentEngagementDao.findAll()
            .map { contentEngagementDb ->
                // map the db version of the list to valid domain
                val contentEngagement = contentEngagementMapper.toDomainObject(contentEngagementDb)
                // The delete runs only if postInterface returns normally, so a failed post leaves
                // the row in place unless the status check below removes it.
                runCatching {
                    contentInteractor.postInterface(
                        contentId = contentEngagement.contentId,
                        interfaceDescriptor = contentEngagement.interfaceDescriptor,
                        body = contentEngagement.body
                    )

                    // delete saved contentEngagement if we don't get error
                    safeDeleteContentEngagement(contentEngagementDb)
                }.onFailure { throwable ->
                    // If we get error, parse exception and log it, and don't retry if its status is below 500
                    val exceptionToParse = errorManager.parseThrowable(throwable)
                    // A status below 500 is treated as final. For example, 404 is logged and the
                    // row is dropped. A 503, or an error that does not parse to
                    // NetworkErrorException, keeps the row for retry.
                    if (exceptionToParse is NetworkErrorException && exceptionToParse.status < 500) {
                        val errorMessage = throwable.getErrorMessage("ContentEngagementRepository")
                        logger.error(throwable, "failed to sync content engagement: $contentEngagement with error: $errorMessage")
                        safeDeleteContentEngagement(contentEngagementDb)
                    } else {
                        // Only the last retryable failure is kept; earlier ones are overwritten.
                        error = throwable
                    }
                }

                Unit
            }
        // The rethrow comes after all rows are processed, so beginContentEngagementSynchronization
        // sees the failure, returns NotSynced and enqueues the worker.
        error?.let { throw it }
    }


    // endregion Public Methods

}
