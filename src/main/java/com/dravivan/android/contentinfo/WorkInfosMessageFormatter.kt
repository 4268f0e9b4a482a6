/*
 * Builds a one-line summary of WorkManager tasks by counting them per state and joining the
 * non-zero counts in a fixed order.
 */
package com.dravivan.android.contentinfo

import androidx.work.WorkInfo

object WorkInfosMessageFormatter {
    private fun getMessage(workInfos: List<WorkInfo>, state: WorkInfo.State): String {
        val tasksMatchingState = workInfos.filter { it.state == state }
        // Each part starts with a space, so parts join without separators.
        return if (tasksMatchingState.isNotEmpty()) " [${state.name} - ${tasksMatchingState.size}]" else ""
    }

    /**
     * Empty input gives an empty string; two enqueued tasks and one failed task give " [ENQUEUED -
     * 2] [FAILED - 1]".
     */
    fun getWorkInfosMessage(workInfos: List<WorkInfo>): String {
        return (
            getMessage(workInfos, WorkInfo.State.ENQUEUED) +
                getMessage(workInfos, WorkInfo.State.RUNNING) +
                getMessage(workInfos, WorkInfo.State.SUCCEEDED) +
                getMessage(workInfos, WorkInfo.State.FAILED) +
                getMessage(workInfos, WorkInfo.State.BLOCKED) +
                getMessage(workInfos, WorkInfo.State.CANCELLED)
            )
    }
}
