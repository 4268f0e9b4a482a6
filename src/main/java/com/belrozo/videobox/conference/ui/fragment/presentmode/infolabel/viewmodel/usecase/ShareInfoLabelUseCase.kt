/*
 * Wraps the repository in cold flows that each emit exactly one state for the share info label.
 * bindFragmentActivity passes the activity through to the repository, which the refresh flows then
 * query.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import us.zoom.proguard.ShareInfoLabelRepository
import us.zoom.proguard.ShareUserInfoState
import us.zoom.proguard.WaitingInfoState
import us.zoom.proguard.ZmLog

class ShareInfoLabelUseCase(
    private val shareInfoLabelRepository: ShareInfoLabelRepository
) {

    companion object {
        private const val TAG = "ShareInfoLabelUseCase"
    }

    fun bindFragmentActivity(fragmentActivity: FragmentActivity) {
        shareInfoLabelRepository.bindFragmentActivity(fragmentActivity)
    }

    /**
     * Nothing is queried until the flow is collected; each collection asks the repository again
     * and emits one state.
     */
    fun refreshShareUserInfo(): Flow<ShareUserInfoState> = flow {
        ZmLog.info(TAG, "[refreshShareUserInfo]")
        val share = shareInfoLabelRepository.getShareUserInfo()
        emit(ShareUserInfoState(share))
    }

    fun refreshWaitingInfo(): Flow<WaitingInfoState> = flow {
        ZmLog.info(TAG, "[refreshWaitingInfo]")
        val waitingName = shareInfoLabelRepository.getWaitingInfo()
        emit(WaitingInfoState(waitingName))
    }

    /**
     * Emits a state with null content without asking the repository.
     */
    fun hideShareUserInfo(): Flow<ShareUserInfoState> = flow {
        ZmLog.info(TAG, "[hideShareUserInfo]")
        emit(ShareUserInfoState(null))
    }
}
