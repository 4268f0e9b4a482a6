/*
 * Decides which share source a meeting view displays, passing storage, listeners and status
 * changes to a ShareSourceRepository and turning UI intents into repository calls. Status intents
 * are handled at once, while control and refresh intents return cold flows that run only when
 * collected and emit at most one ShareSourceInfo for the caller to apply. The instance registers
 * itself as a repository listener on construction and unregisters in onCleared, so onCleared must
 * be called when it is discarded. A specified display source stored in the repository outranks the
 * current source when the display subscription is worked out.
 */
package us.zoom.meeting.sharesource.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import us.zoom.proguard.RefreshShareSourceIntent
import us.zoom.proguard.ShareSourceControlIntent
import us.zoom.proguard.ShareSourceInfo
import us.zoom.proguard.ShareSourceListener
import us.zoom.proguard.ShareSourceManager
import us.zoom.proguard.ShareSourceRepository
import us.zoom.proguard.ShareSourceStatusIntent
import us.zoom.proguard.ShareSourceStatusReason
import us.zoom.proguard.ZmLog

class ShareSourceUseCase(private val shareSourceRepository: ShareSourceRepository) : ShareSourceManager,
    ShareSourceListener {

    companion object {
        private const val TAG = "ShareSourceUseCase"
    }

    init {
        // The repository keeps a reference to this instance from construction until onCleared
        // removes it.
        addListener(this)
    }

    override fun clearShareSourceInfo() {
        shareSourceRepository.clearShareSourceInfo()
    }

    override fun getShareSourceInfo(): ShareSourceInfo {
        return shareSourceRepository.getShareSourceInfo()
    }

    override fun setShareSourceInfo(info: ShareSourceInfo) {
        shareSourceRepository.setShareSourceInfo(info)
    }

    override fun isValidShareSourceInfo(info: ShareSourceInfo): Boolean {
        return shareSourceRepository.isValidShareSourceInfo(info)
    }

    override fun applyShareSource(info: ShareSourceInfo?) {
        shareSourceRepository.applyShareSource(info)
    }

    override fun updateShareSourceStatus(reason: ShareSourceStatusReason) {
        shareSourceRepository.updateShareSourceStatus(reason)
    }

    override fun addListener(listener: ShareSourceListener) {
        shareSourceRepository.addListener(listener)
    }

    fun onCleared() {
        ZmLog.i(TAG, "[onCleard]")
        // Unregisters this instance before the repository is cleared, reversing the registration
        // made in init.
        removeListener(this)
        shareSourceRepository.onCleared()
    }

    fun synchronizeRecommendedShareSource() {
        ZmLog.i(TAG, "[synchronizeRecommendedShareSource]")
        shareSourceRepository.synchronizeRecommendedShareSource()
    }

    override fun removeListener(listener: ShareSourceListener) {
        shareSourceRepository.removeListener(listener)
    }

    private fun changeRecommendedShareSource(info: ShareSourceInfo) {
        ZmLog.i(TAG, "[changeRecommendedShareSource] info:$info")
        // Applies the new source first, then records it in the repository as the recommended one.
        applyShareSource(info)
        shareSourceRepository.updateRecommendedShareSource(info)
    }

    override fun setDisplayShareSource(baseInfo: ShareSourceInfo?) {
        shareSourceRepository.setDisplayShareSource(baseInfo)
    }

    fun bindLifecycleOwner(lifecycleOwner: FragmentActivity) {
        shareSourceRepository.bindLifecycleOwner(lifecycleOwner)
    }

    fun handleShareSourceStatusChangedIntent(base: ShareSourceInfo?, intent: ShareSourceStatusIntent) {
        ZmLog.i(TAG, "[handleShareSourceStatusChangedIntent] display share source:$base, intent:$intent")
        when (intent) {
            is ShareSourceStatusIntent.ShareStarted -> {
                updateShareSourceStatus(ShareSourceStatusReason.ShareStarted)
            }
            is ShareSourceStatusIntent.ShareStopped -> {
                updateShareSourceStatus(ShareSourceStatusReason.ShareStopped)
            }
            is ShareSourceStatusIntent.DisplayShareSourceRefreshed -> {
                // Only this branch uses base; the caller's current display source is handed to the
                // repository to refresh.
                shareSourceRepository.refreshDisplayShareSource(base)
            }
            is ShareSourceStatusIntent.RecommendedShareSourceChanged -> {
                changeRecommendedShareSource(intent.info)
            }
            is ShareSourceStatusIntent.VisibilityChanged -> {
                // A true visible flag maps to ShareVisible and false to ShareHidden; pause state
                // below maps the same way to SharePaused or ShareResumed.
                updateShareSourceStatus(
                    if (intent.visible) {
                        ShareSourceStatusReason.ShareVisible
                    } else ShareSourceStatusReason.ShareHidden
                )
            }
            is ShareSourceStatusIntent.PauseStateChanged -> {
                updateShareSourceStatus(
                    if (intent.paused) {
                        ShareSourceStatusReason.SharePaused
                    } else ShareSourceStatusReason.ShareResumed
                )
            }
        }
    }

    /**
     * Nothing here runs until the returned flow is collected; Close and Dismiss only report the
     * source as closed and emit nothing, while Switch may emit the target source.
     */
    fun handleShareSourceControlIntent(intent: ShareSourceControlIntent): Flow<ShareSourceInfo> = flow {
        ZmLog.i(TAG, "[handleShareSourceControlIntent] intent:$intent")
        when (intent) {
            is ShareSourceControlIntent.Close, ShareSourceControlIntent.Dismiss -> {
                updateShareSourceStatus(ShareSourceStatusReason.ShareSourceClosed)
            }
            is ShareSourceControlIntent.Switch -> {
                val info = intent.info
                switchShareSource(info)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Runs only on collection and emits the resolved display source when it differs from
     * oldDisplayShareSource, otherwise completes empty.
     */
    fun handleRefreshDisplayShareSourceIntent(
        oldDisplayShareSource : ShareSourceInfo?,
        intent: RefreshShareSourceIntent
    ): Flow<ShareSourceInfo> = flow {
        ZmLog.i(TAG, "[handleRefreshDisplayShareSourceIntent] oldDisPlayShareSource:$oldDisplayShareSource, intent:$intent")
        when (intent) {
            is RefreshShareSourceIntent.Init, is RefreshShareSourceIntent.Refresh -> updateDisplayShareSubscriptionInfo(
                oldDisplayShareSource, getShareSourceInfo()
            )
            is RefreshShareSourceIntent.SpecifyShareSource -> {
                // Stores the choice first, so this and every later Init or Refresh resolve to it
                // until ClearSpecifiedShareSource runs.
                shareSourceRepository.setSpecifiedDisplayShareSource(intent.info)
                updateDisplayShareSubscriptionInfo(oldDisplayShareSource, intent.info)
            }
            is RefreshShareSourceIntent.ClearSpecifiedShareSource -> {
                // Clearing before the update lets the fallback in
                // updateDisplayShareSubscriptionInfo return the current share source info.
                shareSourceRepository.setSpecifiedDisplayShareSource(null)
                updateDisplayShareSubscriptionInfo(oldDisplayShareSource, getShareSourceInfo())
            }
            else -> {
                //do nothing
            }
        }
    }

    private suspend fun FlowCollector<ShareSourceInfo>.switchShareSource(
        info: ShareSourceInfo,
    ) {
        ZmLog.i(TAG, "[switchShareSource] switch share source from ${getShareSourceInfo()} to $info")
        // Switching to the source already in use emits nothing, so the collector sees an empty
        // flow.
        if (getShareSourceInfo() == info) {
            ZmLog.w(TAG, "[switchShareSource] same share source")
            return
        }
        // An invalid target is logged and dropped; only a valid, different source is emitted for
        // the collector to apply.
        if (isValidShareSourceInfo(info)) {
            emit(info)
        } else {
            ZmLog.w(TAG, "[switchShareSource] target info is invalid")
        }
    }

    /**
     * Resolves the display source, pushes it to the repository and emits it, or does nothing when
     * it matches the old one.
     */
    private suspend fun FlowCollector<ShareSourceInfo>.updateDisplayShareSubscriptionInfo(
        oldDisplayShareSource: ShareSourceInfo?,
        newDisplayShareSource: ShareSourceInfo,
    ) {
        // A specified display source takes precedence over the new one
        val oldSubscriptionInfo = shareSourceRepository.getSpecifiedDisplayShareSource() ?: newDisplayShareSource
        // For example, with specified source A, old display A and new source B, the resolved value
        // is A, so nothing changes and nothing is emitted.
        if (oldDisplayShareSource == oldSubscriptionInfo) {
            ZmLog.d(TAG, "[updateDisplayShareSubscriptionInfo] no changes")
            return
        }
        // The subscription is updated before listeners are notified with the old and new sources,
        // and the emit comes last.
        shareSourceRepository.updateDisplayShareSubscription(oldSubscriptionInfo)
        shareSourceRepository.notifyDisplayShareSourceChanged(oldDisplayShareSource, oldSubscriptionInfo)
        emit(oldSubscriptionInfo)
    }

}
