/*
 * Resolves the DownloadState for a content id from a map of stored state names. It also takes into
 * account whether the content is paywalled.
 */
package com.dravivan.android.contentinfo.download

import com.dravivan.android.contentinfo.ContentInfoState
import com.dravivan.android.contentinfo.DownloadState

object DownloadStateHelper {

    /**
     * An id with no entry in the map reads as "NOT_STARTED".
     */
    fun getDownloadStateName(contentId: String, downloadStateMap: Map<String, String>) : String {
        return downloadStateMap[contentId] ?: "NOT_STARTED"
    }

    fun getDownloadState(payWalled: Boolean, state: ContentInfoState, downloadStateMap: Map<String, String>) : DownloadState {
        val downloadStateName = getDownloadStateName(state.contentId, downloadStateMap)

        // IN_PROGRESS and COMPLETED are checked before the paywall. So payWalled = true with
        // "COMPLETED" gives COMPLETED. Any other name, such as "FAILED", gives PAY_WALLED or
        // NOT_STARTED.
        return when {
            downloadStateName == "IN_PROGRESS" -> DownloadState.IN_PROGRESS
            downloadStateName == "COMPLETED" -> DownloadState.COMPLETED
            payWalled -> DownloadState.PAY_WALLED
            else -> DownloadState.NOT_STARTED
        }
    }

}
