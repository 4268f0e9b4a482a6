package com.dravivan.android.common.files.player

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import com.dravivan.android.common.utils.Generated
import com.dravivan.android.player.service.download.ExoPlayerDownloadService
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.common.collect.ImmutableList
import com.calretix.android.logger.Logger
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

class PlayerStreamLoaderInteractor(
    private val application: Application,
    private val downloadManager: DownloadManager
) {
    companion object {
        const val STOP_REASON_STOPPED = 2

        private fun startDownloads(
            interactor: PlayerStreamLoaderInteractor,
            urls: List<String>,
            emitter: FlowableEmitter<PlayerDownloadingState>
        ) {
            val downloadListener = interactor.DownloadListener(emitter)

            interactor.downloadManager.addListener(downloadListener)
            emitter.setCancellable { interactor.downloadManager.removeListener(downloadListener) }

            urls.forEach { url ->
                DownloadService.sendAddDownload(
                    interactor.application,
                    ExoPlayerDownloadService::class.java,
                    DownloadRequest(url, Uri.parse(url), null, ImmutableList.of(), null, null, null),
                    false
                )
            }
        }
    }

    private var nonCompletedUrls: MutableList<String> = mutableListOf()

    inner class DownloadListener(private val emitter: FlowableEmitter<PlayerDownloadingState>) : DownloadManager.Listener {

        @SuppressLint("SwitchIntDef")
        @Generated
        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, exception: Exception?) {
            Logger.d("observeDownloadFiles.onDownloadChanged state = ${download.state}")
            val url = download.request.uri.toString()
            if (url in nonCompletedUrls) when (download.state) {
                Download.STATE_COMPLETED -> {
                    emitter.onNext(PlayerDownloadingState.Success(download))
                    nonCompletedUrls.remove(url)
                }
                Download.STATE_FAILED -> {
                    val error = exception?.cause ?: exception ?: Throwable()
                    emitter.onNext(PlayerDownloadingState.Error(error))
                    nonCompletedUrls.remove(url)
                }
            }

            if (nonCompletedUrls.isEmpty()) {
                emitter.onComplete()
            }
        }

        override fun onInitialized(downloadManager: DownloadManager) {}

        override fun onIdle(downloadManager: DownloadManager) {}

        override fun onRequirementsStateChanged(downloadManager: DownloadManager, requirements: Requirements, stopReasons: Int) {}

        override fun onWaitingForRequirementsChanged(downloadManager: DownloadManager, waitingForRequirements: Boolean) {}

        override fun onDownloadsPausedChanged(downloadManager: DownloadManager, downloadsPaused: Boolean) {}

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {}
    }

    fun observeDownloadFiles(urls: List<String>): Flowable<PlayerDownloadingState> {
        nonCompletedUrls = urls.toMutableList()
        return Flowable.create<PlayerDownloadingState>({ emitter ->
            startDownloads(this, urls, emitter)
            if (urls.isEmpty()) {
                emitter.onComplete()
            }
        }, BackpressureStrategy.BUFFER)
    }

    fun stopLoadingService() {
        DownloadService.sendSetStopReason(
            application,
            ExoPlayerDownloadService::class.java,
            null,
            STOP_REASON_STOPPED,
            false
        )
    }
}
