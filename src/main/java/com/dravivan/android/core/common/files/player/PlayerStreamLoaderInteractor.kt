package com.dravivan.android.core.common.files.player

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri

import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.player.service.download.ExoPlayerDownloadService
import com.dravivan.android.core.common.utils.RequiredNetwork
import com.dravivan.android.core.interfaces.Logger
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.common.collect.ImmutableList

import io.reactivex.BackpressureStrategy
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableCreate
import io.reactivex.internal.operators.single.SingleCreate

import unnamed.av1
import unnamed.dj2
import unnamed.ej2
import unnamed.fj2
import unnamed.fw6
import unnamed.kj2
import unnamed.l4
import unnamed.lv1
import unnamed.nv6
import unnamed.vv6
import unnamed.xu1

class PlayerStreamLoaderInteractor constructor(
    private val application: Application,
    private val downloadManager: av1,
    private val logger: Logger
) {

    private var nonCompletedUrls: MutableList<String> = mutableListOf()
    private lateinit var downloadListener: DownloadListener


    fun observeDownloadFile(
        url: String,
        requiredNetwork: RequiredNetwork
    ): nv6<xu1> {
        return SingleCreate(fw6 { emitter: vv6<xu1> ->
            downloadManager.d(requiredNetwork.toDownloadRequirement())

            val singleDownloadListener = SingleDownloadListener(url, emitter)
            downloadManager.d.add(singleDownloadListener)

            val request = prepareDownloadRequest(url)
            lv1.sendAddDownload(application, ExoPlayerDownloadService::class.java, request, true)
        })
    }

    @Generated(why = "Will be removed after successful thread optimization of ExoPlayer")
    fun observeDownloadFiles(urls: List<String>): dj2<PlayerDownloadingState> {
        nonCompletedUrls = urls.toMutableList()
        val create = FlowableCreate(kj2 { emitter: fj2<PlayerDownloadingState> ->
            downloadListener = DownloadListener(emitter)
            downloadManager.d.add(downloadListener)

            urls.forEach {
                val requestThreeMonth = prepareDownloadRequest(it)
                lv1.sendAddDownload(application, ExoPlayerDownloadService::class.java, requestThreeMonth, false)
            }

        }, BackpressureStrategy.BUFFER)
        // Removes the listener once the stream completes or fails
        val removeListener = l4 { downloadManager.d.remove(downloadListener) }
        return ej2(create, Functions.d, Functions.a(removeListener), removeListener)
    }

    fun stopLoadingService() {
        lv1.sendSetStopReason(
            application,
            ExoPlayerDownloadService::class.java,
            null,
            STOP_REASON_STOPPED,
            false
        )
    }

    private fun prepareDownloadRequest(url: String): DownloadRequest =
        DownloadRequest(url, Uri.parse(url), null, ImmutableList.of(), null, null, null)

    inner class DownloadListener(private val emitter: fj2<PlayerDownloadingState>) :
        av1.c {

        @Generated
        @SuppressLint("SwitchIntDef")
        override fun onDownloadChanged(
            downloadManager: av1,
            download: xu1,
            finalException: Exception?
        ) {
            logger.debug("observeDownloadFiles.onDownloadChanged state = ${download.b}")
            val key = download.a.A.toString()
            when (download.b) {
                // completed
                3 -> {
                    emitter.c(PlayerDownloadingState.Success(download))
                    nonCompletedUrls.remove(key)
                }
                // failed
                4 -> {
                    emitter.c(PlayerDownloadingState.Error(finalException?.cause ?: Throwable()))
                    nonCompletedUrls.remove(key)
                }
            }

            if (nonCompletedUrls.isEmpty())
                emitter.X4()
        }
    }

    inner class SingleDownloadListener(
        private val downloadingUrl: String,
        private val emitter: vv6<xu1>
    ) : av1.c {
        @Generated
        override fun onDownloadChanged(
            downloadManager: av1,
            download: xu1,
            finalException: Exception?
        ) {
            val key = download.a.A.toString()
            if (downloadingUrl == key) {
                val downloadEvent = when (download.b) {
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

        private fun onCompleted(downloadManager: av1, download: xu1, exception: Exception?) {
            emitter.onSuccess(download)
            downloadManager.d.remove(this)
        }

        private fun onFailed(downloadManager: av1, download: xu1, exception: Exception?) {
            emitter.a(exception?.cause ?: Throwable())
            downloadManager.d.remove(this)
        }

        private val onOtherState = { downloadManager: av1, download: xu1, exception: Exception? -> }
    }

    companion object {
        const val STOP_REASON_STOPPED = 2
    }
}
