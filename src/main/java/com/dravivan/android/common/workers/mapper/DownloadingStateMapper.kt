/*
 * Turns a player download result into the worker's downloading state, keeping the error's
 * throwable or using the download request id as a string content id.
 */
package com.dravivan.android.common.workers.mapper

import com.dravivan.android.common.workers.DownloadingState
import com.dravivan.android.core.common.files.player.PlayerDownloadingState

class DownloadingStateMapper : (PlayerDownloadingState) -> DownloadingState {
    override fun invoke(item: PlayerDownloadingState): DownloadingState = when (item) {
        is PlayerDownloadingState.Error -> DownloadingState.Error(throwable = item.throwable)
        is PlayerDownloadingState.Success -> DownloadingState.Success(contentId = item.download.request.id.toString())
    }
}
