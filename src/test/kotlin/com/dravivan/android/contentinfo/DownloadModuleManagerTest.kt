/*
 * Drives DownloadModuleManager the way WorkManager would. Each update wraps a WorkInfo with
 * optional progress counts and passes it to processDownloadMediaItemsWorkInfos. Any event the
 * manager publishes is then folded into the DownloadModel held in model. The tests check the row's
 * status and counts as the worker moves from running to succeeded or failed.
 */
package com.dravivan.android.contentinfo

import androidx.work.Data
import androidx.work.WorkInfo
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadModuleManagerTest {
    private val manager = DownloadModuleManager()
    private val id = UUID.randomUUID()
    private var model = DownloadModel("1", "12", "Download", "3 sessions", 1024, DownloadState.NOT_STARTED)

    /**
     * Counts go into the progress Data only when given, so the updates for a finished worker carry
     * no completed or total keys.
     */
    private fun update(state: WorkInfo.State, completed: Int? = null, total: Int? = null) {
        val progress = Data.Builder().apply {
            completed?.let { putInt("completed_downloads", it) }
            total?.let { putInt("total_downloads", it) }
        }.build()
        manager.processDownloadMediaItemsWorkInfos(listOf(WorkInfo(id, state, emptySet(), progress = progress)))
        // If the manager has posted no event yet, model is left unchanged.
        manager.getModuleProcessEventLiveData().value?.let { model = manager.getUpdatedModuleState(it, model) }
    }

    @Test
    fun theDownloadRowFollowsTheWorkerUntilEveryItemIsDownloaded() {
        // The first test applies Starting by hand before any worker update, while the second
        // relies on the RUNNING update alone.
        model = manager.getUpdatedModuleState(DownloadEvent.Starting, model)
        update(WorkInfo.State.RUNNING, completed = 1, total = 3)
        assertEquals(DownloadState.IN_PROGRESS, model.status)
        assertEquals(1 to 3, model.completedDownloads to model.totalDownloads)

        update(WorkInfo.State.SUCCEEDED)
        assertEquals(DownloadState.COMPLETED, model.status)
    }

    @Test
    fun aFailedWorkerMarksTheDownloadFailed() {
        update(WorkInfo.State.RUNNING, completed = 0, total = 3)
        update(WorkInfo.State.FAILED)
        assertEquals(DownloadState.FAILED, model.status)
    }
}
