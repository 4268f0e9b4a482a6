package com.dravivan.android.core.common.files.player

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri

import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.player.service.download.ExoPlayerDownloadService
import com.dravivan.android.core.common.utils.RequiredNetwork
import com.dravivan.android.core.interfaces.Logger
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.common.collect.ImmutableList

import io.reactivex.BackpressureStrategy
import io.reactivex.internal.operators.flowable.FlowableCreate
import io.reactivex.internal.operators.single.SingleCreate

import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class PlayerStreamLoaderInteractor constructor(
    private val application: Application,
    private val downloadManager: DownloadManager,
    private val logger: Logger
) {

    private var nonCompletedUrls: MutableList<String> = mutableListOf()


    fun observeDownloadFile(
        url: String,
        requiredNetwork: RequiredNetwork
    ): Single<Download> {
        return SingleCreate(SingleOnSubscribe { emitter: SingleEmitter<Download> ->
            downloadManager.setRequirements(requiredNetwork.toDownloadRequirement())

            val singleDownloadListener = SingleDownloadListener(url, emitter)
            downloadManager.addListener(singleDownloadListener)
            emitter.setCancellable { downloadManager.removeListener(singleDownloadListener) }

            val request = prepareDownloadRequest(url)
            DownloadService.sendAddDownload(application, ExoPlayerDownloadService::class.java, request, true)
        })
    }

    @Generated(why = "Will be removed after successful thread optimization of ExoPlayer")
    fun observeDownloadFiles(urls: List<String>): Flowable<PlayerDownloadingState> {
        nonCompletedUrls = urls.toMutableList()
        val create = FlowableCreate(FlowableOnSubscribe { emitter: FlowableEmitter<PlayerDownloadingState> ->
            val downloadListener = DownloadListener(emitter)
            downloadManager.addListener(downloadListener)
            // Removes this stream's listener once it completes, fails or is cancelled
            emitter.setCancellable { downloadManager.removeListener(downloadListener) }

            urls.forEach {
                val requestThreeMonth = prepareDownloadRequest(it)
                DownloadService.sendAddDownload(application, ExoPlayerDownloadService::class.java, requestThreeMonth, false)
            }

        }, BackpressureStrategy.BUFFER)
        return create
    }

    fun stopLoadingService(downloadId: String? = null) {
        DownloadService.sendSetStopReason(
            application,
            ExoPlayerDownloadService::class.java,
            downloadId,
            STOP_REASON_STOPPED,
            false
        )
    }

    private fun prepareDownloadRequest(url: String): DownloadRequest =
        DownloadRequest.Builder(url, Uri.parse(url)).setStreamKeys(ImmutableList.of()).build()

    inner class DownloadListener(private val emitter: FlowableEmitter<PlayerDownloadingState>) :
        DownloadManager.Listener {

        @Generated
        @SuppressLint("SwitchIntDef")
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            logger.debug("observeDownloadFiles.onDownloadChanged state = ${download.state}")
            val key = download.request.uri.toString()
            if (key in nonCompletedUrls) when (download.state) {
                // completed
                3 -> {
                    emitter.onNext(PlayerDownloadingState.Success(download))
                    nonCompletedUrls.remove(key)
                }
                // failed
                4 -> {
                    emitter.onNext(PlayerDownloadingState.Error(finalException?.cause ?: finalException ?: Throwable()))
                    nonCompletedUrls.remove(key)
                }
            }

            if (nonCompletedUrls.isEmpty())
                emitter.onComplete()
        }
    }

    inner class SingleDownloadListener(
        private val downloadingUrl: String,
        private val emitter: SingleEmitter<Download>
    ) : DownloadManager.Listener {
        @Generated
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            val key = download.request.uri.toString()
            if (downloadingUrl == key) {
                val downloadEvent = when (download.state) {
                    // completed
                    3 -> {
                        logger.debug("observeDownloadFile.onDownloadChanged state = COMPLETED")
                        ::onCompleted
                    }
                    // failed
                    4 -> {
                        logger.debug("observeDownloadFile.onDownloadChanged state = FAILED")
                        ::onFailed
                    }
                    else -> onOtherState
                }
                downloadEvent(downloadManager, download, finalException)
            }
        }

        private fun onCompleted(downloadManager: DownloadManager, download: Download, exception: Exception?) {
            emitter.onSuccess(download)
            downloadManager.removeListener(this)
        }

        private fun onFailed(downloadManager: DownloadManager, download: Download, exception: Exception?) {
            emitter.onError(exception?.cause ?: Throwable())
            downloadManager.removeListener(this)
        }

        private val onOtherState = { downloadManager: DownloadManager, download: Download, exception: Exception? -> }
    }

    companion object {
        const val STOP_REASON_STOPPED = 2
    }
}
