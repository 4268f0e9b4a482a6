/*
 * Turns share-label intents into use-case flows and collects them into two state flows: one for
 * waiting info and one for the current share user. A collector started in init watches the
 * share-user state and arms a 5-second hide timer each time a user is present. When the timer
 * fires, it sends HideShareUserInfo back through sendIntent, which fetches the use case's hide
 * flow. Call bindActivity so the use case has its activity before intents arrive.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.IShareInfoLabelIntent
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase.ShareInfoLabelUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as ViewModelHandle
import us.zoom.proguard.ShareInfoLabelShareIntent
import us.zoom.proguard.ShareInfoLabelUserIntent
import us.zoom.proguard.ShareUserInfo
import us.zoom.proguard.ShareWaitingInfo
import us.zoom.proguard.ZmLog

class ShareInfoLabelViewModel(private val shareInfoLabelUseCase: ShareInfoLabelUseCase) :
    ViewModelHandle() {

    companion object {
        private const val TAG = "ShareInfoLabelViewModel"

        private const val HIDE_DELAY_MS = 5000L

        /**
         * The ViewModel is scoped to this fragment, while the factory gets the host activity; the
         * result is null when the fragment is not attached.
         */
        fun Fragment.get(): ShareInfoLabelViewModel? {
            return activity?.let { ViewModelProvider(this, ShareInfoLabelViewModelFactory(it)).get(ShareInfoLabelViewModel::class.java) }
        }
    }

    private val _waitingInfo = MutableStateFlow(ShareWaitingInfo(null))
    val waitingInfo = _waitingInfo.asStateFlow()

    private val _shareUserInfo = MutableStateFlow(ShareUserInfo(null))
    val shareUserInfo = _shareUserInfo.asStateFlow()

    init {
        // Every time a share user is shown, the label is hidden again after a delay.
        viewModelScope.launch {
            // StateFlow skips values equal to the current one, so only a changed, non-null share
            // user re-arms the timer.
            _shareUserInfo.collect {
                if (it.getShareUser() != null) {
                    delayToHideShareUserInfo()
                }
            }
        }
    }

    private var hideJob: Job? = null

    fun bindActivity(fragmentActivity: FragmentActivity) {
        shareInfoLabelUseCase.bindFragmentActivity(fragmentActivity)
    }

    /**
     * Intents of any other type are ignored.
     */
    fun sendIntent(intent: IShareInfoLabelIntent) {
        ZmLog.e(TAG, "[sendIntent] intent:$intent")
        when (intent) {
            is ShareInfoLabelUserIntent -> handleUserIntent(intent)
            is ShareInfoLabelShareIntent -> handleShareIntent(intent)
            else -> {}
        }
    }

    private fun handleUserIntent(userIntent: ShareInfoLabelUserIntent) {
        // UserChanged and UserRefresh both reload both pieces of state.
        when (userIntent) {
            is ShareInfoLabelUserIntent.UserChanged -> {
                loadWaitingInfo()
                loadShareUserInfo()
            }

            ShareInfoLabelUserIntent.UserRefresh -> {
                loadWaitingInfo()
                loadShareUserInfo()
            }

            else -> {}
        }
    }

    private fun handleShareIntent(shareIntent: ShareInfoLabelShareIntent) {
        when (shareIntent) {
            is ShareInfoLabelShareIntent.ShareRefresh -> {
                loadWaitingInfo()
                loadShareUserInfo()
            }

            is ShareInfoLabelShareIntent.ShareStatusChanged -> {
                // When needHide is false, the share user is fetched again rather than left as is.
                if (shareIntent.needHide()) {
                    resetShareUserInfo()
                } else {
                    loadShareUserInfo()
                }
            }

            is ShareInfoLabelShareIntent.HideShareUserInfo -> {
                // Sent by the running hide job itself, so it is dropped rather than cancelled.
                hideJob = null
                resetShareUserInfo()
            }

            else -> {}
        }
    }

    private fun loadShareUserInfo() {
        processShareUserInfoData(shareInfoLabelUseCase.refreshShareUserInfo())
    }

    private fun loadWaitingInfo() {
        processWaitingInfoData(shareInfoLabelUseCase.refreshWaitingInfo())
    }

    /**
     * The pending timer is cancelled first, so an earlier timer cannot send a second hide after
     * this reset.
     */
    private fun resetShareUserInfo() {
        hideJob?.cancel()
        hideJob = null
        processShareUserInfoData(shareInfoLabelUseCase.hideShareUserInfo())
    }

    /**
     * Each call launches its own collector in viewModelScope, which runs until the flow completes
     * or the scope is cleared.
     */
    private fun processWaitingInfoData(flow: Flow<ShareWaitingInfo>) {
        viewModelScope.launch {
            flow.collect { newInfo ->
                _waitingInfo.update { newInfo }
            }
        }
    }

    private fun processShareUserInfoData(flow: Flow<ShareUserInfo>) {
        viewModelScope.launch {
            flow.collect { newInfo ->
                if (newInfo.getShareUser() == null) {
                    // With no share user there is nothing left to hide, so any pending timer is
                    // dropped.
                    hideJob?.cancel()
                    hideJob = null
                }

                _shareUserInfo.update { newInfo }
            }
        }
    }

    /**
     * The delay runs in a separate job, so the init collector is never blocked. Example: a user is
     * shown at 0 s and arms the timer; a different user at 3 s cancels and restarts it, so the
     * hide fires at 8 s.
     */
    private suspend fun delayToHideShareUserInfo() {
        hideJob?.cancel()
        hideJob = viewModelScope.launch {
            delay(HIDE_DELAY_MS)
            // This is handled by the HideShareUserInfo branch, which clears hideJob without
            // cancelling the job that is sending it.
            sendIntent(ShareInfoLabelShareIntent.HideShareUserInfo)
        }
    }
}
