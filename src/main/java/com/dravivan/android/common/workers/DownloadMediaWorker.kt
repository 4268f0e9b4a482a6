/*
 * Downloads the media of one content; ContentWorkManager.downloadContent enqueues it as unique
 * work named by the content id. doWork first checks the input, then marks the content IN_PROGRESS
 * in the shared-preferences download state map. It then resolves each distinct media item id to
 * its file url and saves one download row per item. The files are then downloaded either one at a
 * time or all together, depending on isThreadOptimizationEnabled. After each file, progress goes
 * both to WorkManager's progress data and to the notification. The run ends with the state
 * COMPLETED, FAILED or CANCELLED, a matching tracking event, and the tracing span closed.
 */
package com.dravivan.android.common.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.workers.download.DownloadMediaMetadata
import com.dravivan.android.common.workers.download.DownloadMediaWorkerDataInteractor
import com.dravivan.android.common.workers.download.MediaItemDownloadInfo
import com.dravivan.android.common.workers.mapper.DownloadingStateMapper
import com.dravivan.android.contentinfo.DownloadState
import com.dravivan.android.core.common.files.player.PlayerStreamLoaderInteractor
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.DownloadContentContractObject
import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.core.common.tracking.tracing.TracerManager
import com.dravivan.android.core.common.utils.RequiredNetwork
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import com.dravivan.android.core.interfaces.Logger
import io.sentry.SpanStatus
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import retrofit2.HttpException

/**
 * Downloads the media of one content into the player's download cache, in the foreground with a
 * cancel action, keeping the content's download state and the work's progress up to date.
 */
class DownloadMediaWorker(
    private val contentInteractor: ContentInteractor,
    private val workManager: WorkManager,
    private val hsNotificationManager: HsNotificationManager,
    private val prefsDataSource: SharedPrefsDataSource,
    private val playerStreamLoaderInteractor: PlayerStreamLoaderInteractor,
    private val downloadingStateMapper: DownloadingStateMapper,
    private val downloadMediaWorkerDataInteractor: DownloadMediaWorkerDataInteractor,
    private val isThreadOptimizationEnabled: Boolean,
    private val tracerManager: TracerManager,
    private val mindfulTracker: MindfulTracker,
    private val timeUtils: TimeUtils,
    private val logger: Logger,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        if (!downloadMediaWorkerDataInteractor.isValidInputData(inputData)) {
            return Result.failure(downloadMediaWorkerDataInteractor.getFailureOutputData("no content to download"))
        }
        val metadata = downloadMediaWorkerDataInteractor.mapToDownloadMediaMetadata(inputData)
        val trackedContent = DownloadContentContractObject(
            metadata.entityId, metadata.contentId, metadata.contentName, metadata.authorId
        )
        // The span is ended in the finally block on every path: success, failure and cancellation.
        val span = tracerManager.startSpan(HeadspaceSpan.Download(TRACING_OPERATION), mapOf("contentId" to metadata.contentId))
        val startedAt = timeUtils.getSystemTimeMillis()
        mindfulTracker.fireEvent(EventName.ContentDownloadStart.name, trackedContent)
        saveDownloadState(metadata.contentId, DownloadState.IN_PROGRESS)
        // Declared outside the try so the cancel branch can stop whatever downloads were set up. A
        // cancellation before the list is built leaves it empty, and nothing is stopped.
        var downloads = emptyList<MediaItemDownloadInfo>()
        return try {
            // Runs the work in the foreground with a notification whose action cancels this work's
            // id. That cancellation reaches the catch clauses below as a CancellationException.
            setForeground(hsNotificationManager.createForegroundInfoForDownloads(workManager.createCancelPendingIntent(id)))
            // Each row keeps the url that keys the player's download from the start, so a deletion
            // also removes the downloads still queued.
            downloads = getMediaItemIds(metadata).distinct().map { mediaItemId ->
                val url = getMediaItemUrl(mediaItemId)
                // Each row starts without progress. progress, downloadFailed and cachedFile are
                // set later through copies of this row.
                MediaItemDownloadInfo(
                    MediaItemDownload(mediaItemId, contentId = metadata.contentId, cachedFile = url, requiredNetwork = metadata.requiredConnection.name),
                    url
                )
            }
            contentInteractor.saveMediaItemDownloads(downloads.map { it.mediaItemDownload })
            // Reports 0 of n before any file finishes, so the total shows at once.
            reportProgress(0, downloads.size)
            val failed = when {
                // A content with no media items has 0 failures, so it is marked COMPLETED without
                // downloading anything.
                downloads.isEmpty() -> 0
                // The same flag also chooses how getMediaItemIds collects the ids.
                isThreadOptimizationEnabled -> downloadEach(downloads, metadata.requiredConnection)
                else -> downloadAll(downloads)
            }
            // One failed item fails the whole content. For example, 1 failure out of 5 throws "1
            // of 5 media items were not downloaded", which the generic catch turns into the FAILED
            // state and the failure output. Rows already saved as downloaded stay saved.
            if (failed > 0) throw IOException("$failed of ${downloads.size} media items were not downloaded")
            saveDownloadState(metadata.contentId, DownloadState.COMPLETED)
            mindfulTracker.fireEvent(EventName.ContentDownloadComplete.name, trackedContent)
            logger.debug("Downloaded content ${metadata.contentId} in ${timeUtils.getSystemTimeMillis() - startedAt} ms")
            Result.success()
        } catch (cancelled: CancellationException) {
            // Only this content's downloads stop; other contents' downloads go on.
            downloads.forEach { playerStreamLoaderInteractor.stopLoadingService(it.url) }
            saveDownloadState(metadata.contentId, DownloadState.CANCELLED)
            // Rethrown rather than turned into a Result, so the coroutine's cancellation goes on.
            // This catch must stay above the Exception one, because CancellationException is an
            // Exception subclass and would otherwise be reported as FAILED.
            throw cancelled
        } catch (error: Exception) {
            logger.error(error, "Downloading content ${metadata.contentId} failed")
            tracerManager.setSpanError(span, error, SpanStatus.INTERNAL_ERROR)
            mindfulTracker.fireEvent(EventName.ContentDownloadFailed.name, trackedContent)
            saveDownloadState(metadata.contentId, DownloadState.FAILED)
            // The failure output carries the exception message, or the class's simple name when
            // the message is null.
            Result.failure(downloadMediaWorkerDataInteractor.getFailureOutputData(error.message ?: error.javaClass.simpleName))
        } finally {
            tracerManager.endSpan(span)
        }
    }

    private suspend fun getMediaItemIds(metadata: DownloadMediaMetadata): List<String> =
        if (isThreadOptimizationEnabled) {
            // The source may emit several lists. toList waits for the stream to complete and
            // gathers them, and flatten joins them into one list. Duplicates are removed later by
            // distinct in doWork.
            contentInteractor.getMediaItemIds(metadata.entityId, metadata.contentId, metadata.authorId)
                .toList().await().flatten()
        } else {
            // Without the flag, a single call returns all the ids at once.
            contentInteractor.getAllMediaItemIds(metadata.entityId, metadata.contentId, metadata.authorId).await()
        }

    // The download endpoint redirects to the file itself; the player downloads it from there.
    private suspend fun getMediaItemUrl(mediaItemId: String): String {
        val response = contentInteractor.downloadMediaItem(mediaItemId).await()
        // The body is closed before the success check, so an error reply also releases it. Only
        // the final request url is used.
        response.body()?.close()
        if (!response.isSuccessful) throw HttpException(response)
        // raw().request is the last request OkHttp made, so after a redirect this is the redirect
        // target, not the download endpoint.
        return response.raw().request.url.toString()
    }

    // One file after the other, each under the required network; returns how many failed.
    private suspend fun downloadEach(downloads: List<MediaItemDownloadInfo>, requiredNetwork: RequiredNetwork): Int {
        // completed counts only successes, so a failure repeats the last count. For 3 items where
        // the second fails, the reports are 1/3, 1/3, 2/3.
        var completed = 0
        var failed = 0
        downloads.forEach { download ->
            try {
                // await suspends until this file is finished. A download error goes to the generic
                // catch below and does not stop the loop.
                playerStreamLoaderInteractor.observeDownloadFile(download.url, requiredNetwork).await()
                saveDownloaded(download)
                completed++
            } catch (cancelled: CancellationException) {
                // Rethrown so that a cancellation is not counted as a failed item and the loop
                // stops.
                throw cancelled
            } catch (error: Exception) {
                logger.error(error, "Downloading media item ${download.mediaItemDownload.mediaItemId} failed")
                // Only this path marks a row as failed; downloadAll just counts its errors.
                contentInteractor.saveMediaItemDownload(download.mediaItemDownload.copy(downloadFailed = true))
                failed++
            }
            reportProgress(completed, downloads.size)
        }
        return failed
    }

    // All files at once; the player names each finished download by its url.
    private suspend fun downloadAll(downloads: List<MediaItemDownloadInfo>): Int {
        // associateBy keeps the last item for a url, so two media items with the same url would
        // share one entry.
        val byUrl = downloads.associateBy { it.url }
        var completed = 0
        var failed = 0
        playerStreamLoaderInteractor.observeDownloadFiles(downloads.map { it.url })
            .map(downloadingStateMapper)
            .asFlow()
            .collect { state ->
                when (state) {
                    is DownloadingState.Success -> {
                        // A Success whose url is not in the map saves nothing but is still counted
                        // as completed.
                        byUrl[state.contentId]?.let { saveDownloaded(it) }
                        completed++
                    }
                    is DownloadingState.Error -> {
                        logger.error(state.throwable, "Downloading a media item failed")
                        failed++
                    }
                }
                // Runs after every state, success or error, so the notification moves on with each
                // finished file.
                reportProgress(completed, downloads.size)
            }
        return failed
    }

    private fun saveDownloaded(download: MediaItemDownloadInfo) {
        // Copies the row saved at the start with progress 100, keeping its other fields.
        contentInteractor.saveMediaItemDownload(download.mediaItemDownload.copy(progress = 100, cachedFile = download.url))
    }

    private suspend fun reportProgress(completed: Int, total: Int) {
        // The notification call takes the total first and the completed count second, the reverse
        // of getWorkData's order.
        setProgress(downloadMediaWorkerDataInteractor.getWorkData(completed, total))
        hsNotificationManager.updateDownloadNotification(total, completed)
    }

    private fun saveDownloadState(contentId: String, downloadState: DownloadState) {
        // Rewrites the whole map: other contents' entries are kept and this content's entry is
        // replaced. For example, {a=COMPLETED} plus b IN_PROGRESS becomes {a=COMPLETED,
        // b=IN_PROGRESS}.
        val downloadStates = prefsDataSource.preferenceToMap(Preferences.DownloadStateMap) + (contentId to downloadState.name)
        prefsDataSource.write(Preferences.DownloadStateMap, prefsDataSource.mapToJsonString(downloadStates))
    }

    /**
     * Holds the shared dependencies and builds one worker per run with the context and parameters
     * WorkManager passes in.
     */
    class Factory(
        private val contentInteractor: ContentInteractor,
        private val workManager: WorkManager,
        private val hsNotificationManager: HsNotificationManager,
        private val prefsDataSource: SharedPrefsDataSource,
        private val playerStreamLoaderInteractor: PlayerStreamLoaderInteractor,
        private val downloadingStateMapper: DownloadingStateMapper,
        private val downloadMediaWorkerDataInteractor: DownloadMediaWorkerDataInteractor,
        private val isThreadOptimizationEnabled: Boolean,
        private val tracerManager: TracerManager,
        private val mindfulTracker: MindfulTracker,
        private val timeUtils: TimeUtils,
        private val logger: Logger
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            DownloadMediaWorker(
                contentInteractor, workManager, hsNotificationManager, prefsDataSource,
                playerStreamLoaderInteractor, downloadingStateMapper, downloadMediaWorkerDataInteractor,
                isThreadOptimizationEnabled, tracerManager, mindfulTracker, timeUtils, logger, appContext, params
            )
    }

    companion object {
        /**
         * Operation name given to the download tracing span.
         */
        private const val TRACING_OPERATION = "download content"
    }
}
