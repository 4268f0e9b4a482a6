/*
 * Turns WorkManager status updates for download and delete work into download events and applies
 * those events to DownloadModel copies. Callers pass WorkInfo lists to the two public process
 * methods. Each method keeps the last WorkInfo seen per work id and handles only updates that
 * changed. Download updates read progress counts, record totalDownloads and publish Processing,
 * Cancelled or Failed through the event LiveData; delete updates are only logged.
 * getUpdatedModuleState reads the recorded totalDownloads, so its Processing result depends on
 * download progress having been handled first.
 */
package com.dravivan.android.contentinfo

import androidx.work.WorkInfo
import com.dravivan.android.core.common.base.MutableEventLiveData
import java.util.UUID

class DownloadModuleManager {
    /**
     * Holds the latest event; callers observe it through getModuleProcessEventLiveData.
     */
    private val moduleProcessEventLiveData: MutableEventLiveData<DownloadEvent> = MutableEventLiveData()
    /**
     * Last WorkInfo handled per download work id, compared by state and, while running, by
     * progress counts.
     */
    private val downloadWorkInfosMap: MutableMap<UUID, WorkInfo> = mutableMapOf()
    /**
     * Last WorkInfo handled per delete work id, compared by state only.
     */
    private val deleteWorkInfosMap: MutableMap<UUID, WorkInfo> = mutableMapOf()
    /**
     * Set from every handled RUNNING download update, even when the progress key is missing and
     * the value is -1.
     */
    var totalDownloads: Int = 0
        private set

    /**
     * Returns completed then total, with -1 for a missing key: progress {completed_downloads 3,
     * total_downloads 10} gives (3, 10), and empty progress gives (-1, -1).
     */
    private fun getCompletedDownloadsToTotalDownloads(workInfo: WorkInfo): Pair<Int, Int> {
        return Pair(
            workInfo.progress.getInt("completed_downloads", -1),
            workInfo.progress.getInt("total_downloads", -1)
        )
    }

    /**
     * Logs a label for the state and emits no event, so delete work never changes the published
     * download state.
     */
    private fun processDeleteMediaItemsWorkInfo(
        workInfo: WorkInfo
    ) {
        val logMessage =
            "DELETE ^ processDeleteMediaItemsWorkInfos() : workInfo.id - ${workInfo.id} : workInfo.state - ${workInfo.state}"

        println(logMessage)

        // The when is an expression over all six states, and its string goes to the also log.
        when (workInfo.state) {
            WorkInfo.State.RUNNING -> {
                "Worker RUNNING"
            }
            WorkInfo.State.SUCCEEDED -> {
                "Worker SUCCEEDED"
            }
            WorkInfo.State.FAILED -> {
                "Worker FAILED"
            }
            WorkInfo.State.BLOCKED -> {
                "Worker BLOCKED"
            }
            WorkInfo.State.CANCELLED -> {
                "Worker CANCELLED"
            }
            WorkInfo.State.ENQUEUED -> {
                "Worker ENQUEUED"
            }
        }.also {
            println("DELETE ^ processDeleteMediaItemsWorkInfos() : $it")
        }
    }

    /**
     * Maps one changed download WorkInfo to an event; BLOCKED and ENQUEUED are only logged.
     */
    private fun processDownloadMediaItemsWorkInfo(
        workInfo: WorkInfo
    ) {
        val logMessage = "DOWNLOAD ^ processDownloadMediaItemsWorkInfos() : workInfo.id - ${workInfo.id} : workInfo.state - ${workInfo.state}"

        println(logMessage)

        when (workInfo.state) {
            WorkInfo.State.RUNNING -> {
                // This local shadows the property, so the next line needs this. to store it.
                val (completedDownloads, totalDownloads) = getCompletedDownloadsToTotalDownloads(workInfo)
                this.totalDownloads = totalDownloads

                val text =
                    "Worker RUNNING : completedDownloadsCount - $completedDownloads : totalDownloadsCount - $totalDownloads"

                // An update without progress keys, such as (-1, -1) at worker start, stores -1 but
                // publishes nothing.
                if (completedDownloads != -1 && totalDownloads != -1) {
                    updateEvent(DownloadEvent.Processing(completedDownloads))
                }

                text
            }
            // Reports the completed count as the last recorded total, so the model shows all items
            // done; this is 0 or -1 if no RUNNING progress was handled.
            WorkInfo.State.SUCCEEDED -> {
                // Worker Succeeded
                updateEvent(DownloadEvent.Processing(this.totalDownloads))
                "Worker SUCCEEDED"
            }
            WorkInfo.State.CANCELLED -> {
                updateEvent(DownloadEvent.Cancelled)
                "Worker CANCELLED"
            }
            WorkInfo.State.FAILED -> {
                updateEvent(DownloadEvent.Failed)
                "Worker FAILED"
            }
            WorkInfo.State.BLOCKED -> {
                "Worker BLOCKED"
            }
            WorkInfo.State.ENQUEUED -> {
                "Worker ENQUEUED"
            }
            else -> ""
        }.also {
            println("DOWNLOAD ^ processDownloadMediaItemsWorkInfos() : $it")
        }
    }

    /**
     * Replaces the current value with the given event.
     */
    private fun updateEvent(event: DownloadEvent) {
        moduleProcessEventLiveData.value = event
    }

    fun getModuleProcessEventLiveData() = moduleProcessEventLiveData

    /**
     * Builds a new model for the event and leaves the given one unchanged; only Processing uses
     * manager state.
     */
    fun getUpdatedModuleState(
        downloadEvent: DownloadEvent,
        downloadModel: DownloadModel
    ): DownloadModel {
        return when (downloadEvent) {
            // A new download starts counting from zero.
            DownloadEvent.Starting -> {
                downloadModel.copy(
                    status = DownloadState.IN_PROGRESS,
                    completedDownloads = 0
                )
            }
            DownloadEvent.Deleting -> {
                downloadModel.copy(
                    status = DownloadState.NOT_STARTED
                )
            }
            is DownloadEvent.Processing -> {
                // The total comes from the manager, not the event: Processing(10) with
                // totalDownloads 10 gives IN_PROGRESS 10 of 10, which becomes COMPLETED if
                // isCompleted returns true.
                downloadModel.copy(
                    status = DownloadState.IN_PROGRESS,
                    completedDownloads = downloadEvent.completedDownloadsCount,
                    totalDownloads = this.totalDownloads
                ).let { module ->
                    if (module.isCompleted()) {
                        module.copy(
                            status = DownloadState.COMPLETED
                        )
                    } else module
                }
            }
            DownloadEvent.Cancelled -> {
                downloadModel.copy(
                    status = DownloadState.CANCELLED
                )
            }
            DownloadEvent.Failed -> {
                downloadModel.copy(
                    status = DownloadState.FAILED
                )
            }
        }
    }

    /**
     * Empty lists are ignored.
     */
    fun processDeleteMediaItemsWorkInfos(workInfos: List<WorkInfo>) {
        if (workInfos.isNotEmpty()) {
            "DELETE ^ processDeleteMediaItemsWorkInfos() : ${WorkInfosMessageFormatter.getWorkInfosMessage(workInfos)}".also {
                println(it)
            }

            workInfos.forEach { workInfo ->
                val deleteWorkInfo = deleteWorkInfosMap[workInfo.id]

                // An unseen id gives a null state, which differs from any real state, so the first
                // update for an id is always handled.
                val hasStateChanged = (deleteWorkInfo?.state != workInfo.state)

                if (hasStateChanged) {
                    deleteWorkInfosMap[workInfo.id] = workInfo
                    processDeleteMediaItemsWorkInfo(workInfo)
                }
            }
        }
    }

    /**
     * Ids not seen before are always handled; known ids are handled on a state change or a
     * progress change.
     */
    fun processDownloadMediaItemsWorkInfos(workInfos: List<WorkInfo>) {
        if (workInfos.isNotEmpty()) {
            "DOWNLOAD ^ processDownloadMediaItemsWorkInfos() : ${WorkInfosMessageFormatter.getWorkInfosMessage(workInfos)}".also {
                println(it)
            }

            workInfos.forEach { workInfo ->
                val id = workInfo.id

                if (downloadWorkInfosMap.containsKey(id)) {
                    val prevDownloadWorkInfo = downloadWorkInfosMap[id]!!

                    val hasStateChanged = (prevDownloadWorkInfo.state != workInfo.state)

                    // Progress counts are compared only when both updates are RUNNING.
                    val bothAreRunning =
                        prevDownloadWorkInfo.state == workInfo.state &&
                                workInfo.state == WorkInfo.State.RUNNING

                    // Progress change is judged by the completed_downloads and total_downloads values.
                    val hasProgressChanged = bothAreRunning && (getCompletedDownloadsToTotalDownloads(
                        prevDownloadWorkInfo
                    ) != getCompletedDownloadsToTotalDownloads(workInfo))

                    // A repeated RUNNING (3, 10) is skipped, while RUNNING (4, 10) after it is
                    // handled.
                    if (hasStateChanged || (bothAreRunning && hasProgressChanged)) {
                        // Stored before handling, so the next list is compared against this
                        // update.
                        downloadWorkInfosMap[id] = workInfo
                        processDownloadMediaItemsWorkInfo(workInfo)
                    }
                } else {
                    downloadWorkInfosMap[id] = workInfo
                    processDownloadMediaItemsWorkInfo(workInfo)
                }
            }
        }
    }
}
