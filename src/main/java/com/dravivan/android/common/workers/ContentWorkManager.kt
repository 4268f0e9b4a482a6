package com.dravivan.android.common.workers

import androidx.work.WorkManager

/**
 * Runs the content work (downloads, deletions, user content sync) through WorkManager.
 */
class ContentWorkManager(private val workManager: WorkManager) {

    /** On log out: stops every queued or running content work. */
    fun cancelAllWork() {
        workManager.cancelAllWork()
    }
}
